/*
 * Callbacks for opinions: clearing and showing OpinionsInfo lists, a submit message and progress,
 * and two handle methods that receive the Retrofit Call objects themselves.
 */
package com.company.lepay.view2;

import com.company.lepay.model.entity.OpinionsInfo;
import com.company.lepay.model.entity.Result;

import java.util.List;

import retrofit2.Call;

public interface OpinionsView {
    void clearOpinions();

    void showOpinions(List<OpinionsInfo> opinionsInfoList);

    void handleOpinionsResponse(Call<Result<List<OpinionsInfo>>> call);

    void showOpinionSubmitted(String message);

    void hideSubmitProgress();

    void handleSubmitResponse(Call<Result<String>> call);
}
