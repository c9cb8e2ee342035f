/*
 * Callbacks the pickup presenter uses to hand results to the screen: one success method and one
 * error method for each of the parent list, the pickup records, and a parent's QR code.
 */
package com.company.lepay.ui.activity.pickupInfo.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.PickupMainItemData;
import com.company.lepay.model.entity.PickupMainParentListData;
import com.company.lepay.model.entity.PickupMainParentQcData;

import java.util.List;

public interface PickupInfoView extends BaseView2 {

    void showParentListError();

    void showParentList(List<PickupMainParentListData> items);

    void showItemsError();

    void showItems(List<PickupMainItemData> items);

    void showQrCodeError();

    void showQrCode(PickupMainParentQcData item);
}
