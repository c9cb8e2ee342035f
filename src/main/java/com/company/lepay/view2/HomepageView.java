/*
 * Callbacks for the home page. Typed show methods cover the Bluetooth profile, attention, reading,
 * user, titles, ads and cards, with clear and hide methods for those sections. There are
 * refresh-state methods, and five handle methods that receive Retrofit Call objects rather than
 * results.
 */
package com.company.lepay.view2;

import com.company.lepay.model.entity.Ad;
import com.company.lepay.model.entity.BluetoothPersonalInfo;
import com.company.lepay.model.entity.HomepageAttention;
import com.company.lepay.model.entity.HomepageCard;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.model.entity.Reading;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.User;

import java.util.List;

import retrofit2.Call;

public interface HomepageView {
    void showBluetoothInfo(BluetoothPersonalInfo personalInfo);

    void showAttention(HomepageAttention homepageAttention);

    void showReading(Reading reading);

    void showUser(User user);

    void hideRefresh();

    void handleBluetoothResponse(Call<Result<BluetoothPersonalInfo>> call);

    void showRefresh();

    void showEmptyState();

    void onLoadFailed();

    void handleUserResponse(Call<Result<User>> call, boolean flag);

    void setRefreshing(boolean refreshing);

    /**
     * Takes two booleans; the second is named only flag here, as in handleUserResponse and
     * setVisibility.
     */
    void setButtonsEnabled(boolean enabled, boolean flag);

    void handleStringResponse(Call<Result<String>> call);

    void setVisibility(boolean visible, boolean flag);

    void handleTitleResponse(Call<Result<List<MainTitleModel>>> call);

    /**
     * Takes Object, so an implementation has to check the runtime type before using it; showResult
     * below is the same.
     */
    void showData(Object data);
    void showTitle(String title);
    void hideTitles();

    void handleReadingResponse(Call<Result<Reading>> call);

    void showResult(Object result);

    void hideCards();

    void hideAttention();

    void clearMainTitles();

    void showMainTitles(List<MainTitleModel> mainTitleModelList);

    void clearAds();

    void showAds(List<Ad> adList);

    void showCards(List<HomepageCard> homepageCardList);
}
