/*
 * Callbacks for a paged opinion list: entries arrive with their page number, or as the Retrofit
 * call in handleEntitiesResponse, plus loading and empty states.
 */
package com.company.lepay.view2;

import com.company.lepay.model.entity.OpinionsEntity;
import com.company.lepay.model.entity.Result;

import java.util.List;

import retrofit2.Call;

public interface OpinionsListView {
    void showOpinionEntities(List<OpinionsEntity> opinionsEntityList, int page);

    void handleEntitiesResponse(Call<Result<List<OpinionsEntity>>> call);

    void hideEntitiesLoading();

    void showEntitiesEmpty();
}
