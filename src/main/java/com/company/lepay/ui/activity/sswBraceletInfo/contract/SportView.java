/*
 * Callbacks for three separate sport results, each with its own show and hide pair; unlike the
 * others, the rank result arrives as a List of entries rather than one object.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.sswBraceletSevenDaySportData;
import com.company.lepay.model.entity.sswBraceletSportRankData;
import com.company.lepay.model.entity.sswBraceletTodaySportData;

import java.util.List;

public interface SportView extends BaseView2 {

    void showSevenDaySport(sswBraceletSevenDaySportData sevenDaySportData);

    void showTodaySport(sswBraceletTodaySportData todaySportData);

    void showSportRank(List<sswBraceletSportRankData> sportRankDatas);

    void hideTodaySportLoading();

    void hideSevenDaySportLoading();

    void hideSportRankLoading();
}
