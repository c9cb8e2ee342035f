/*
 * Starts the four homepage requests once the archived-children notice is dismissed, mirroring the
 * no-archive branch of ArchivedChildCallback. Cards, main titles, ads and attention are all
 * requested for the current student id. They are enqueued through the UserLoadCallback reached via
 * the stored callback, with one new flag array shared among their callbacks, so the view's
 * visibility is reset only when all four have finished.
 */
package com.company.lepay.presenter;

import com.company.lepay.api.ApiClients;
import com.company.lepay.model.entity.Ad;
import com.company.lepay.model.entity.HomepageAttention;
import com.company.lepay.model.entity.HomepageCard;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.model.entity.Result;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.widget.HorizontalAlertDialog;

import java.util.List;

import retrofit2.Call;

class ArchivedDismissListener implements HorizontalAlertDialog.OnDismissListener {
    final ArchivedChildCallback archivedChild;
    ArchivedDismissListener(ArchivedChildCallback archivedChildCallback) {
        this.archivedChild = archivedChildCallback;
    }

    @Override
    public void onDismiss() {
        // A new array per dismissal keeps these four flags apart from any earlier load; all slots
        // start false.
        boolean[] array = new boolean[4];
        Call<Result<List<HomepageCard>>> cardCall = ApiClients.signedApi.getHomepageCards(UserSession.getInstance(this.archivedChild.loadCallback.presenter.activity).getStudentId());
        Call<Result<List<MainTitleModel>>> call1 = ApiClients.signedApi.getMainTitles(UserSession.getInstance(this.archivedChild.loadCallback.presenter.activity).getStudentId());
        Call<Result<List<Ad>>> call2 = ApiClients.signedApi.getAds("ads_index_top", UserSession.getInstance(this.archivedChild.loadCallback.presenter.activity).getStudentId());
        Call<Result<HomepageAttention>> call3 = ApiClients.signedApi.getAttention(UserSession.getInstance(this.archivedChild.loadCallback.presenter.activity).getStudentId());
        this.archivedChild.loadCallback.enqueueCards(array, cardCall);
        this.archivedChild.loadCallback.enqueueMainTitles(array, call1);
        UserLoadCallback.requestAds(this.archivedChild.loadCallback, array, call2);
        this.archivedChild.loadCallback.enqueueAttention(array, call3);
    }
}
