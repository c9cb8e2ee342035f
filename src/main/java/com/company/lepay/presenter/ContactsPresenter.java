/*
 * Fetches contact lists for a LeaveView-based presenter and leaves all result handling to the
 * ErrorCallback the caller supplies. loadContacts sends a fixed argument of 1 and
 * loadChildContacts sends an id. Each stores its call in a package-visible field and overwrites
 * any earlier call without cancelling it.
 */
package com.company.lepay.presenter;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.ContactChildrenBean;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.LeaveTypePresenter;
import com.company.lepay.view.LeaveView;

import java.util.List;

import retrofit2.Call;

public class ContactsPresenter extends BasePresenter<LeaveView> implements LeaveTypePresenter {
    Call<Result<List<ContactChildrenBean>>> contactsCall;
    Call<Result<List<ContactChildrenBean>>> childContactsCall;

    public void loadContacts(ErrorCallback<Result<List<ContactChildrenBean>>> callback) {
        contactsCall = ApiClients.ApiService.getContacts(1);
        contactsCall.enqueue(callback);
    }

    public void loadChildContacts(int id, ErrorCallback<Result<List<ContactChildrenBean>>> callback) {
        childContactsCall = ApiClients.ApiService.getChildContacts(id);
        childContactsCall.enqueue(callback);
    }
}
