/*
 * Declares the HTTP endpoints the parent-side client calls, as a Retrofit service interface that
 * Retrofit's create() turns into a working implementation. Each method maps to one POST path
 * relative to the Retrofit base URL. Most methods send form-encoded fields named by @Field, while
 * a few send an OkHttp RequestBody the caller builds and Retrofit passes on as is. Every method
 * returns an unstarted Call whose response is read as Result wrapping the named entity type, and
 * nothing goes out until the caller executes or enqueues it. The methods share no state, and
 * related calls are linked only by values the caller carries from one response into a later
 * request, such as an order number, record id or personId.
 */
package com.company.lepay.api;

import com.company.lepay.model.entity.Ad;
import com.company.lepay.model.entity.Authorize;
import com.company.lepay.model.entity.Balance;
import com.company.lepay.model.entity.BindInformation;
import com.company.lepay.model.entity.BluetoothHeartRateData;
import com.company.lepay.model.entity.BluetoothLastSleepData;
import com.company.lepay.model.entity.BluetoothPersonalInfo;
import com.company.lepay.model.entity.CampusAttendance;
import com.company.lepay.model.entity.ChargeChannel;
import com.company.lepay.model.entity.ChargeDetail;
import com.company.lepay.model.entity.ChargeOrder;
import com.company.lepay.model.entity.Comment;
import com.company.lepay.model.entity.CommonNewIcBalanceV1Bean;
import com.company.lepay.model.entity.CommonWebIndexDetail;
import com.company.lepay.model.entity.ConsumptionRechargeBean;
import com.company.lepay.model.entity.ContactChildrenBean;
import com.company.lepay.model.entity.ContactRep;
import com.company.lepay.model.entity.CreatOrderResponse;
import com.company.lepay.model.entity.DailyItem;
import com.company.lepay.model.entity.DetentionBoardInfo;
import com.company.lepay.model.entity.DetentionItem;
import com.company.lepay.model.entity.DirectBean;
import com.company.lepay.model.entity.EntranceAttendanceItem;
import com.company.lepay.model.entity.Grade;
import com.company.lepay.model.entity.GradeDetail;
import com.company.lepay.model.entity.GradeFilter;
import com.company.lepay.model.entity.HomeWork;
import com.company.lepay.model.entity.HomepageAttention;
import com.company.lepay.model.entity.HomepageCard;
import com.company.lepay.model.entity.HomeworkDetailRep;
import com.company.lepay.model.entity.HomeworkSubmitDetailData;
import com.company.lepay.model.entity.IsH5Charge;
import com.company.lepay.model.entity.LeaveDetail;
import com.company.lepay.model.entity.LeaveItem;
import com.company.lepay.model.entity.LeaveType;
import com.company.lepay.model.entity.LimitCharge;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.model.entity.Message;
import com.company.lepay.model.entity.MessageCenter;
import com.company.lepay.model.entity.MjDetail;
import com.company.lepay.model.entity.MobileAttendanceItemData;
import com.company.lepay.model.entity.NewNotification;
import com.company.lepay.model.entity.Notice;
import com.company.lepay.model.entity.NoticeV2;
import com.company.lepay.model.entity.NoticeV2Detail;
import com.company.lepay.model.entity.NotificationMainIndex;
import com.company.lepay.model.entity.NotifyStatus;
import com.company.lepay.model.entity.Open;
import com.company.lepay.model.entity.OpinionsEntity;
import com.company.lepay.model.entity.OpinionsInfo;
import com.company.lepay.model.entity.PayOrderInfo;
import com.company.lepay.model.entity.PersonalDetail;
import com.company.lepay.model.entity.PickupMainItemData;
import com.company.lepay.model.entity.PickupMainParentListData;
import com.company.lepay.model.entity.PickupMainParentQcData;
import com.company.lepay.model.entity.QRCode;
import com.company.lepay.model.entity.QiUpToken;
import com.company.lepay.model.entity.Reading;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.ScheduleTotalData;
import com.company.lepay.model.entity.SleepDayItem;
import com.company.lepay.model.entity.SleepMonAndWeekItem;
import com.company.lepay.model.entity.SpoDayItem;
import com.company.lepay.model.entity.SpoMonAndWeekItem;
import com.company.lepay.model.entity.Student;
import com.company.lepay.model.entity.StudentAlbumsListEntity;
import com.company.lepay.model.entity.StyleDetail;
import com.company.lepay.model.entity.StyleItem;
import com.company.lepay.model.entity.SuggestEntity;
import com.company.lepay.model.entity.TrusteeshipHomeDetailData;
import com.company.lepay.model.entity.TrusteeshipHomeListData;
import com.company.lepay.model.entity.UpdateInfo;
import com.company.lepay.model.entity.User;
import com.company.lepay.model.entity.VoteHome;
import com.company.lepay.model.entity.VoteRule;
import com.company.lepay.model.entity.Voting;
import com.company.lepay.model.entity.WbOrderDetail;
import com.company.lepay.model.entity.WbOrderInfo;
import com.company.lepay.model.entity.WbOrderItem;
import com.company.lepay.model.entity.WbProductItem;
import com.company.lepay.model.entity.YiCoins;
import com.company.lepay.model.entity.braceletQueryHeartData;
import com.company.lepay.model.entity.braceletQueryHeartHistoryData;
import com.company.lepay.model.entity.braceletQueryHeartStatisticsData;
import com.company.lepay.model.entity.braceletQueryLocationPositionData;
import com.company.lepay.model.entity.braceletQueryLocationPositionListData;
import com.company.lepay.model.entity.braceletQueryLocationPositionTop5Data;
import com.company.lepay.model.entity.braceletQuerySleepData;
import com.company.lepay.model.entity.braceletQuerySportHistoryData;
import com.company.lepay.model.entity.braceletQuerySportTodayData;
import com.company.lepay.model.entity.braceletQuerySportWeekData;
import com.company.lepay.model.entity.braceletQueryToadyHeartData;
import com.company.lepay.model.entity.dailyRecord.TodayActivitieDetail;
import com.company.lepay.model.entity.delay.CardManageDetail;
import com.company.lepay.model.entity.delay.ReceiveItem;
import com.company.lepay.model.entity.inspectionReportMainItemData;
import com.company.lepay.model.entity.notice.NoticeCategory;
import com.company.lepay.model.entity.personnelFilingItemData;
import com.company.lepay.model.entity.process.PEBarGraphBean;
import com.company.lepay.model.entity.process.PEClassStatisticBean;
import com.company.lepay.model.entity.process.PERecordListBean;
import com.company.lepay.model.entity.process.PESemesterBean;
import com.company.lepay.model.entity.process.PEStatisticsButton;
import com.company.lepay.model.entity.questionnaireDetailModle;
import com.company.lepay.model.entity.questionnaireMainModle;
import com.company.lepay.model.entity.specialApply.SpecialDetailModel;
import com.company.lepay.model.entity.specialApply.SpecialMatterApplyItem;
import com.company.lepay.model.entity.specialApply.SpecialMatterItemModle;
import com.company.lepay.model.entity.specialApply.generalOAApprobalDetailModel;
import com.company.lepay.model.entity.sswBraceletBraceletData;
import com.company.lepay.model.entity.sswBraceletInfoData;
import com.company.lepay.model.entity.sswBraceletInfoMainData;
import com.company.lepay.model.entity.sswBraceletLastestHeartData;
import com.company.lepay.model.entity.sswBraceletLastestTemperatureData;
import com.company.lepay.model.entity.sswBraceletLatestPositionData;
import com.company.lepay.model.entity.sswBraceletLocationInfoData;
import com.company.lepay.model.entity.sswBraceletSevenDaySportData;
import com.company.lepay.model.entity.sswBraceletSevenHeartData;
import com.company.lepay.model.entity.sswBraceletSevenTodayTemperatureData;
import com.company.lepay.model.entity.sswBraceletSportExcessData;
import com.company.lepay.model.entity.sswBraceletSportRankData;
import com.company.lepay.model.entity.sswBraceletTodaySportData;
import com.company.lepay.model.entity.sswBraceletTodayTemperatureData;
import com.company.lepay.model.entity.studentHonourApplyPageDataModel;
import com.company.lepay.model.entity.studentHonourHomeListDataModel;
import com.company.lepay.model.entity.studentPhysicalExamination.CommonBodyExaminationQuotasEntity;
import com.company.lepay.model.entity.studentPhysicalExamination.ParentBodyExaminationDetailBean;
import com.company.lepay.model.entity.studentPhysicalExamination.ParentBodyExaminationPersonSurveyEntity;
import com.company.lepay.model.entity.technologyMuseumAllTypesModel;
import com.company.lepay.model.entity.technologyMuseumAnswerListModel;
import com.company.lepay.model.entity.technologyMuseumDetailModel;
import com.company.lepay.model.entity.technologyMuseumDraftsListModel;
import com.company.lepay.model.entity.technologyMuseumEditModel;
import com.company.lepay.model.entity.technologyMuseumEvaluateSudentModel;
import com.company.lepay.model.entity.technologyMuseumHomeListModel;
import com.company.lepay.model.entity.technologyMuseumPensonalCommentListModel;
import com.company.lepay.model.entity.technologyMuseumResourceListModel;
import com.company.lepay.model.entity.technologyMuseumSearchListModel;
import com.company.lepay.model.entity.technologyMuseumTypeListModel;
import com.company.lepay.model.entity.temperatureMeasurementListModel;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ParentApi {
    //Replace with current address
    @FormUrlEncoded
    @POST("common/common/set-address")
    Call<Result<String>> setAddress(@Field("address") String address,
                                    @Field("personId") String personId);

    //Replace with current phone number
    @FormUrlEncoded
    @POST("common/common/set-number")
    Call<Result<String>> setNumber(@Field("number") String number,
                                   @Field("personId") String personId);

    //Replace with current sex
    @FormUrlEncoded
    @POST("common/common/set-sex")
    Call<Result<String>> setSex(@Field("sex") int sex,
                                @Field("personId") String personId);


    //Replace with current real name
    @FormUrlEncoded
    @POST("common/common/set-real-name")
    Call<Result<String>> setRealName(@Field("realName") String realName,
                                     @Field("personId") String personId);

    // 手环相关 -------------------------------------------------------------------------------------

    /**
     * 手环，运动历史数据列表
     */
    @FormUrlEncoded
    @POST("parent/shunshiwei-bracelet/history-sport")
    Call<Result<List<braceletQuerySportHistoryData>>> getSportHistory(@Field("page") int page,
                                                                                    @Field("pageSize") int pageSize,
                                                                                    @Field("personId") String personId);

    /**
     * 手环，根据指定日期获取停留时间最长的停留点
     */
    @FormUrlEncoded
    @POST("parent/shunshiwei-bracelet/max-stop-time")
    Call<Result<List<braceletQueryLocationPositionTop5Data>>> getLocationTop5(@Field("personId") String personId,
                                                                                               @Field("date") String date);

    /**
     * 手环，根据指定日期获取停留点数据列表
     */
    @FormUrlEncoded
    @POST("parent/shunshiwei-bracelet/appoint-date-stop-position-list")
    Call<Result<List<braceletQueryLocationPositionListData>>> getLocationPositionList(@Field("personId") String personId,
                                                                                              @Field("date") String date,
                                                                                              @Field("page") int page,
                                                                                              @Field("pageSize") int pageSize);

    /**
     * 手环，获取当前所在位置
     */
    @FormUrlEncoded
    @POST("parent/shunshiwei-bracelet/current-position")
    Call<Result<braceletQueryLocationPositionData>> getLocationPosition(@Field("personId") String personId);

    /**
     * 手环，获取历史心跳列表
     */
    @FormUrlEncoded
    @POST("parent/shunshiwei-bracelet/history-heart-list")
    Call<Result<List<braceletQueryHeartHistoryData>>> getHeartHistory(@Field("page") int page,
                                                                                    @Field("pageSize") int pageSize,
                                                                                    @Field("personId") String personId);

    /**
     * 手环，获取历史心跳统计
     */
    @FormUrlEncoded
    @POST("parent/shunshiwei-bracelet/history-heart-statistics")
    Call<Result<braceletQueryHeartStatisticsData>> getHeartStatistics(@Field("personId") String personId);

    /**
     * 手环，获取最后一次心跳数
     */
    @FormUrlEncoded
    @POST("parent/shunshiwei-bracelet/latest-heart")
    Call<Result<braceletQueryHeartData>> getHeartData(@Field("personId") String personId);

    /**
     * 手环，获取今日运动数据
     */
    @FormUrlEncoded
    @POST("parent/shunshiwei-bracelet/today-sport")
    Call<Result<braceletQuerySportTodayData>> getSportToday(@Field("personId") String personId);

    /**
     * 手环，获取一周的运动数据
     */
    @FormUrlEncoded
    @POST("parent/shunshiwei-bracelet/week-sport")
    Call<Result<braceletQuerySportWeekData>> getSportWeek(@Field("personId") String personId);

    /**
     * 手环，获取个人信息
     */
    @FormUrlEncoded
    @POST("parent/bracelet/person-info")
    Call<Result<BluetoothPersonalInfo>> getBluetoothPersonalInfo(@Field("personId") String personId);

    /**
     * 手环，获取心跳数据
     */
    @FormUrlEncoded
    @POST("parent/bracelet/heart-beat-list")
    Call<Result<List<BluetoothHeartRateData>>> getHeartRateData(@Field("personId") String personId,
                                                                           @Field("page") int page,
                                                                           @Field("pageSize") int pageSize);

    /**
     * 手环，获取每天运动数据
     */
    @FormUrlEncoded
    @POST("parent/bracelet/daily-sport")
    Call<Result<List<SpoDayItem>>> getSpoDayList(@Field("personId") String personId,
                                                                @Field("page") int page,
                                                                @Field("pageSize") int pageSize);

    /**
     * 手环，获取每月运动数据
     */
    @FormUrlEncoded
    @POST("parent/bracelet/month-sport")
    Call<Result<SpoMonAndWeekItem>> getSpoMonthData(@Field("personId") String personId,
                                                                 @Field("date") String date);

    /**
     * 手环，获取每周运动数据
     */
    @FormUrlEncoded
    @POST("parent/bracelet/week-sport")
    Call<Result<SpoMonAndWeekItem>> getSpoWeekData(@Field("personId") String personId,
                                                                @Field("date") String date);


    /**
     * 手环，获取每天睡眠数据
     */
    @FormUrlEncoded
    @POST("parent/bracelet/daily-sleep")
    Call<Result<List<SleepDayItem>>> getSleepDays(@Field("personId") String personId,
                                                                    @Field("page") int page,
                                                                    @Field("pageSize") int pageSize);

    /**
     * 手环，获取每月睡眠数据
     */
    @FormUrlEncoded
    @POST("parent/bracelet/month-sleep")
    Call<Result<SleepMonAndWeekItem>> getSleepMonthSummary(@Field("personId") String personId,
                                                                     @Field("date") String date);

    /**
     * 手环，获取每周睡眠数据
     */
    @FormUrlEncoded
    @POST("parent/bracelet/week-sleep")
    Call<Result<SleepMonAndWeekItem>> getSleepWeekSummary(@Field("personId") String personId,
                                                                    @Field("date") String date);


    /**
     * 手环，获取当天心跳数据列表
     */
    @FormUrlEncoded
    @POST("parent/shunshiwei-bracelet/today-heart")
    Call<Result<braceletQueryToadyHeartData>> getTodayHeart(@Field("personId") String personId);

    /**
     * 手环，获取睡眠数据列表
     */
    @FormUrlEncoded
    @POST("parent/shunshiwei-bracelet/sleep")
    Call<Result<List<braceletQuerySleepData>>> getSleepHistory(@Field("personId") String personId);

    /**
     * 手环，设置个人信息
     */
    @FormUrlEncoded
    @POST("parent/bracelet/set-person-info")
    Call<Result<Object>> saveBluetoothPersonalInfo(@Field("sex") int sex,
                                               @Field("height") int height,
                                               @Field("weight") int weight,
                                               @Field("stepTarget") int stepTarget,
                                               @Field("sleepTarget") int sleepTarget,
                                               @Field("birth") String birth,
                                               @Field("macId") String macId,
                                               @Field("personId") String personId);

    /**
     * 手环，解绑手环
     */
    @FormUrlEncoded
    @POST("parent/bracelet/un-bind")
    Call<Result<Object>> unbindBand(@Field("personId") String personId,
                                           @Field("macId") String macId);

    /**
     * 手环，获取最近一次睡眠数据
     */
    @FormUrlEncoded
    @POST("parent/bracelet/last-sleep")
    Call<Result<BluetoothLastSleepData>> getLastSleepData(@Field("personId") String personId);

    // 首页相关 -------------------------------------------------------------------------------------
    /**
     * 校园卡，判断是否允许校园卡充值
     */
    @FormUrlEncoded
    @POST("common/ic/is-allowed-recharge")
    Call<Result<Open>> getOpen(@Field("personId") String personId);


    /**
     * 首页，获取我的当前积分
     */
    @FormUrlEncoded
    @POST("parent/financial/index")
    Call<Result<YiCoins>> getYiCoins(@Field("personId") String personId,
                                     @Field("page") int page,
                                     @Field("pageSize") int pageSize);

    /**
     * 首页，获取考勤设备考勤记录
     */
    @FormUrlEncoded
    @POST("parent/entry/bluetooth")
    Call<Result<List<CampusAttendance>>> getCampusAttendanceList(@Field("personId") String personId,
                                                                 @Field("date") String date);

    /**
     * 首页，是否需要展示
     */
    @FormUrlEncoded
    @POST("parent/entry/time")
    Call<Result<HomepageAttention>> getAttention(@Field("personId") String personId);

    /**
     * 首页，考勤数据列表
     */
    @FormUrlEncoded
    @POST("parent/entry/attend")
    Call<Result<List<EntranceAttendanceItem>>> getAttendanceList(
            @Field("personId") String personId, @Field("pageSize") String pageSize,
            @Field("page") String page);

    /**
     * 首页，提交意见
     */
    @FormUrlEncoded
    @POST("parent/opinion/apply")
    Call<Result<String>> submitOpinion(@Field("personId") String personId,
                                              @Field("schoolId") int schoolId,
                                              @Field("typeId") int typeId,
                                              @Field("question") String question,
                                              @Field("isAnonymous") int isAnonymous);

    /**
     * 首页，返回意见列表
     */
    @FormUrlEncoded
    @POST("parent/opinion/show")
    Call<Result<List<OpinionsInfo>>> getOpinionsInfo(@Field("schoolId") int schoolId);

    /**
     * 首页，绑定学生
     */
    @FormUrlEncoded
    @POST("parent/person/bind")
    Call<Result<Student>> verifyIdentityCard(@Field("cardNo") String cardNo,
                                      @Field("activeCode") String activeCode);

    /**
     * 首页，卡信息
     */
    @FormUrlEncoded
    @POST("parent/card/card-info")
    Call<Result<BindInformation>> getBindInformation(@Field("cardNo") String cardNo,
                                                     @Field("activeCode") String activeCode);

    /**
     * 首页， 获取首页列表数据
     */
    @FormUrlEncoded
    @POST("parent/home/index")
    Call<Result<List<HomepageCard>>> getHomepageCards(@Field("personId") String personId);

    /**
     * 首页，获取导航列表
     */
    @FormUrlEncoded
    @POST("parent/home/new-navigation")
    Call<Result<List<MainTitleModel>>> getMainTitles(@Field("personId") String personId);

    /**
     * 首页，保存导航排序
     */
    @POST("common/common/navigation-sort")
    Call<Result<Object>> sortNavigation(@Body RequestBody params);

    /**
     * 首页，获取消息列表
     */
    @FormUrlEncoded
    @POST("common/message/list")
    Call<Result<NewNotification>> getNewNotification(@Field("type") int type,
                                                          @Field("page") int page,
                                                          @Field("pageSize") int pageSize);

    //---------------------------------------------------------------------------------------------
    /**
     * 首页，获取学生风采列表
     */
    @FormUrlEncoded
    @POST("parent/home/student-style-list")
    Call<Result<List<Message>>> getStudentStyles(@Field("page") int page,
                                                                @Field("pageSize") int pageSize,
                                                                @Field("type") int type,
                                                                @Field("personId") String personId);
    /**
     * 学生风采，点赞
     */
    @FormUrlEncoded
    @POST("parent/student-style/thumb")
    Call<Result<Object>> queryStyleStatus(@Field("personId") String personId,
                                                    @Field("styleId") int styleId);
    /**
     * 学生风采，评论
     */
    @FormUrlEncoded
    @POST("parent/student-style/comment")
    Call<Result<Object>>  submitStyle(@Field("personId") String personId,
                                                     @Field("styleId") int styleId,
                                                     @Field("comment") String comment);

    /**
     * 学生风采列表
     */
    @FormUrlEncoded
    @POST("parent/student-style/list")
    Call<Result<List<StyleItem>>> getStyleList(@Field("personId") String personId,
                                                       @Field("type") int type,
                                                       @Field("page") int page,
                                                       @Field("pageSize") int pageSize);
    /**
     * 删除学生风采评论
     */
    @FormUrlEncoded
    @POST("parent/student-style/comment-delete")
    Call<Result<Object>>  deleteStyle(@Field("personId") String personId,
                                                      @Field("styleId") int styleId,
                                                      @Field("commentId") int commentId);

    /**
     * 学生风采详情
     */
    @FormUrlEncoded
    @POST("parent/student-style/detail")
    Call<Result<StyleDetail>> getStyleDetail(@Field("personId") String personId,
                                                       @Field("styleId") int styleId);

    //---------------------------------------------------------------------------------------------
    /**
     * 家校通知列表
     */
    @FormUrlEncoded
    @POST("parent/home/class-notice-list")
    Call<Result<List<Notice>>> getNoticeList(@Field("page") int page,
                                                         @Field("pageSize") int pageSize,
                                                         @Field("type") int type,
                                                         @Field("personId") String personId);

    /**
     * 家校通知，按状态获取列表
     */
    @FormUrlEncoded
    @POST("parent/class-notice/list")
    Call<Result<List<NoticeV2>>> getNoticeV2List(@Field("page") int page,
                                               @Field("pageSize") int pageSize,
                                               @Field("status") int status,
                                               @Field("personId") String personId);

    /**
     * 家校通知，获取详情
     */
    @FormUrlEncoded
    @POST("parent/class-notice/detail")
    Call<Result<NoticeV2Detail>> getNoticeDetail(@Field("id") long id,
                                                   @Field("personId") String personId);

    /**
     * 家校通知，设置已读
     */
    @FormUrlEncoded
    @POST("parent/class-notice/read")
    Call<Result<String>> confirmNoticeRead(@Field("id") long id,
                                           @Field("personId") String personId);
    //---------------------------------------------------------------------------------------------

    /**
     * 首页考勤
     */
    @FormUrlEncoded
    @POST("parent/entry/new-list")
    Call<Result<List<CampusAttendance>>> getCampusAttendance(@Field("date") String date,
                                                             @Field("personId") String personId);

    /**
     * 校园卡，获取当前余额
     */
    @FormUrlEncoded
    @POST("/common/new-ic/balance-v1")
    Call<Result<CommonNewIcBalanceV1Bean>> getIcBalance(@Field("personId") String personId);

    /**
     * 校园卡，充值分页记录
     */
    @FormUrlEncoded
    @POST("/common/new-ic/charge-records-v1")
    Call<Result<List<ConsumptionRechargeBean>>> getRecords(@Field("personId") String personId,
                                                                 @Field("page") int page,
                                                                 @Field("pageSize") int pageSize);

    /**
     * 校园卡，消费分页记录
     */
    @FormUrlEncoded
    @POST("/common/new-ic/consume-records-v1")
    Call<Result<List<ConsumptionRechargeBean>>> getRecordsPage(@Field("personId") String personId,
                                                                     @Field("page") int page,
                                                                     @Field("pageSize") int pageSize);

    /**
     * 首页顶部公告
     */
    @FormUrlEncoded
    @POST("common/common/notice-list")
    Call<Result<List<Notice>>> getNoticesOfSchool(@Field("page") int page,
                                              @Field("schoolId") String schoolId,
                                              @Field("type") int type,
                                              @Field("pageSize") int pageSize,
                                              @Field("category") String category);

    /**
     * 首页顶部banner
     */
    @FormUrlEncoded
    @POST("parent/home/new-banner")
    Call<Result<List<Ad>>> getAds(@Field("location") String location,
                                      @Field("personId") String personId);
    // 考勤相关 -------------------------------------------------------------------------------------

    /**
     * 移动考勤
     */
    @FormUrlEncoded
    @POST("parent/handheld-device-attends/list")
    Call<Result<List<MobileAttendanceItemData>>> getMobileAttendanceList(
            @Field("personId") String personId, @Field("date") String date);

    /**
     * 门禁考勤
     */
    @FormUrlEncoded
    @POST("parent/entry/list")
    Call<Result<List<MjDetail>>> getMoveInfos(@Field("personId") String personId,
                                              @Field("pageSize") String pageSize,
                                              @Field("page") String page);

    /**
     * 学校通知列表
     */
    @FormUrlEncoded
    @POST("parent/school-notice/list-v1")
    Call<Result<List<Notice>>> getNotices(@Field("page") int page, @Field("personId") String personId,
                                            @Field("type") int type, @Field("pageSize") int pageSize,
                                            @Field("categoryId") String  category);

    // 成绩相关 -------------------------------------------------------------------------------------

    /**
     * 成绩列表
     */
    @FormUrlEncoded
    @POST("result_list")
    Call<Result<List<Grade>>> getGrades(
            @Field("page") String page, @Field("pageSize") String pageSize,
            @Field("exam_id") String exam_id,
            @Field("semester_id") String semester_id,
            @Field("student_id") String student_id);

    // 消息相关 -------------------------------------------------------------------------------------

    @FormUrlEncoded
    @POST("common/message/index")
    Call<Result<List<NotificationMainIndex>>> getNotificationIndex(@Field("page") int page);

    /**
     * type is a String here, while getNewNotification and most other lists send an int type.
     * Retrofit turns both into the same form text, so the difference lies only in what callers
     * must pass. page and pageSize are adjacent ints, so their order must be kept.
     */
    @FormUrlEncoded
    @POST("common/message/type-list")
    Call<Result<List<MessageCenter>>> getMessageList(@Field("page") int page, @Field("pageSize") int pageSize, @Field("type") String type);

    /**
     * messageId is sent as a String under the key messageId. markMessagesRead posts the same key to
     * a different path, so the method chosen is what decides between deleting and marking.
     */
    @FormUrlEncoded
    @POST("common/common/delete-message")
    Call<Result<Object>> deleteMessage(@Field("messageId") String messageId);

    // 评论相关 -------------------------------------------------------------------------------------

    @FormUrlEncoded
    @POST("common/comment/apply")
    Call<Result<String>> submitComment(@Field("sourceId") String sourceId,
                                       @Field("comment") String comment,
                                       @Field("schoolId") String schoolId);

    /**
     * The three String keys personId, sourceId and schoolId sit next to each other, so a swapped
     * argument compiles and is sent under the wrong key. submitComment, replyComment and
     * getComments send the same sourceId and schoolId keys, so a caller working on one item passes
     * the same pair to all four. With Retrofit's default handling a null String field is left out
     * of the form, and the request then carries only the keys that have values.
     */
    @FormUrlEncoded
    @POST("common/comment/article-info")
    Call<Result<CommonWebIndexDetail>> getWebIndexDetail(@Field("personId") String personId,
                                                                            @Field("sourceId") String sourceId,
                                                                            @Field("schoolId") String schoolId);

    /**
     * isLike and type are both int and adjacent, so their order must be kept at every call site.
     * This sends no personId, unlike getWebIndexDetail, which reads the counts
     * for the same sourceId and schoolId.
     */
    @FormUrlEncoded
    @POST("common/comment/fabulous")
    Call<Result<String>> replyComment(@Field("sourceId") String sourceId,
                                             @Field("schoolId") String schoolId,
                                             @Field("isLike") int isLike,
                                             @Field("type") int type);

    /**
     * Here pageSize comes before page, while most list calls in this interface send page first.
     * Both are int, so the Java argument order alone decides which number goes under which key.
     * For example, getComments(id, 20, 1, school) asks for page 1 with 20 rows, and
     * getComments(id, 1, 20, school) asks for page 20 with 1 row. The server reads fields by key,
     * so only the pairing of value and key matters, not their position in the body.
     */
    @FormUrlEncoded
    @POST("common/comment/list")
    Call<Result<List<Comment>>> getComments(@Field("sourceId") String sourceId,
                                            @Field("pageSize") int pageSize,
                                            @Field("page") int page,
                                            @Field("schoolId") String schoolId);

    // 卡相关 ---------------------------------------------------------------------------------------

    /**
     * 创建充值订单
     */
    @FormUrlEncoded
    @POST("parent/card/channel")
    Call<Result<ChargeOrder>> createOrder(@Field("card_user_id")String cardUserId,
                                                @Field("order_type")int order_type,
                                                @Field("channel")int channel,
                                                @Field("orderNo") String orderNo);

    /**
     * 按照类型获取支付渠道
     */
    @FormUrlEncoded
    @POST("parent/card/charge-channel")
    Call<Result<List<ChargeChannel>>> getChannels(@Field("schoolId") String schoolId, @Field("type") int type);

    /**
     * 校园卡，获取当前余额
     */
    @FormUrlEncoded
    @POST(" common/new-ic/balance")
    Call<Result<Balance>> getCardBalance(@Field("personId") String personId, @Field("cardNo") String cardNo);

    /**
     * 校园卡，挂失
     */
    @FormUrlEncoded
    @POST("common/new-ic/loss")
    Call<Result<Object>> reportLoss(@Field("personId") String personId, @Field("cardNo") String cardNo);

    /**
     * 校园卡，解除限额
     */
    @FormUrlEncoded
    @POST("common/song-lucky/cancel-limit")
    Call<Result<Object>> cancelLimitForCardSystem3(@Field("personId") Integer personId, @Field("cardNo") String cardNo);

    /**
     * 校园卡，校园卡限额信息
     */
    @FormUrlEncoded
    @POST("common/song-lucky/card-limit-show")
    Call<Result<LimitCharge>> getLimitForCardSystem3(@Field("personId") String personId);

    /**
     * 校园卡，校园卡限额
     */
    @FormUrlEncoded
    @POST("common/song-lucky/card-limit")
    Call<Result<Object>> setLimitForCardSystem3(@Field("personId") String personId,
                                      @Field("maxMoneyPerDay") String maxMoneyPerDay,
                                      @Field("maxMoneyPerTime") String maxMoneyPerTime,
                                      @Field("maxTimesPerDay") String maxTimesPerDay,
                                      @Field("cardNo") String cardNo);

    /**
     * 校园卡，解除限额
     */
    @FormUrlEncoded
    @POST("common/ic/cancel-limit")
    Call<Result<Object>> cancelLimitForCardSystem2(@Field("personId") Integer personId, @Field("cardNo") String cardNo);

    /**
     * 校园卡，校园卡限额信息
     */
    @FormUrlEncoded
    @POST("common/ic/card-limit-show")
    Call<Result<LimitCharge>> getLimitForCardSystem2(@Field("personId") String personId);

    /**
     * 校园卡，校园卡限额
     */
    @FormUrlEncoded
    @POST("common/ic/card-limit")
    Call<Result<Object>> setLimitForCardSystem2(@Field("personId") String personId,
                                      @Field("maxMoneyPerDay") String maxMoneyPerDay,
                                      @Field("maxMoneyPerTime") String maxMoneyPerTime,
                                      @Field("maxTimesPerDay") String maxTimesPerDay,
                                      @Field("cardNo") String cardNo);

    /**
     * 充值下单V2版本
     */
    @FormUrlEncoded
    @POST("parent/card/make-recharge-order")
    Call<Result<CreatOrderResponse>> createChargeOrder(@Field("personId") String personId,
                                               @Field("order_type") int order_type,
                                               @Field("amount") String amount);

    /**
     * 查询收款方式
     */
    @FormUrlEncoded
    @POST("common/common/payee-type")
    Call<Result<IsH5Charge>> checkH5(@Field("personId") String personId, @Field("amount") String amount);

    /**
     * 生成付款码
     */
    @FormUrlEncoded
    @POST("codeCreate")
    Call<Result<QRCode>> getPayQrCode(@Field("card_user_id") String cardUserId,
                                      @Field("pay_pwd") String payPwd);

    // 问题反馈相关 ---------------------------------------------------------------------------------

    /**
     * 反馈记录
     */
    @FormUrlEncoded
    @POST("parent/opinion/list")
    Call<Result<List<OpinionsEntity>>> getOpinionsList(
            @Field("page") int page, @Field("pageSize") int pageSize,
            @Field("personId") String personId);


    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("common/common/opinion")
    Call<Result<String>> submitRequest(@Field("personId") String personId,
                                        @Field("question") String question,
                                        @Field("schoolId") String schoolId);


    // 问卷相关 -------------------------------------------------------------------------------------

    /**
     * 问卷列表
     */
    @FormUrlEncoded
    @POST("parent/questionnaires/list")
    Call<Result<List<questionnaireMainModle>>> getQuestionnaireList(
            @Field("page") int page, @Field("pageSize") int pageSize,
            @Field("personId") String personId);

    /**
     * 问卷，提交问卷答案
     */
    @POST("parent/questionnaires/answer")
    Call<Result<Object>> submitQuestionnairesOptions(@Body RequestBody params);

    /**
     * 问卷，问卷答题详情
     */
    @FormUrlEncoded
    @POST("parent/questionnaires/detail")
    Call<Result<List<questionnaireDetailModle>>> getQuestionnaireDetail(
            @Field("personId") String personId,
            @Field("questionnairesId") String questionnairesId);

    // 挂失相关 -------------------------------------------------------------------------------------

    /**
     * 就读卡挂失
     */
    @FormUrlEncoded
    @POST("parent/delay-service/loss")
    Call<Result<String>> payResult(@Field("personId") String personId,
                                             @Field("parentId") String parentId);

    /**
     * 体温测量列表
     */
    @FormUrlEncoded
    @POST("parent/temperature/list")
    Call<Result<List<temperatureMeasurementListModel>>> getTemperatureList(
            @Field("personId") String personId,
            @Field("date") String date);

    /**
     * 作业详情
     */
    @FormUrlEncoded
    @POST("parent/homework/detail")
    Call<Result<HomeworkDetailRep>> getHomeworkDetail(@Field("homeworkId") String homeworkId,
                                                         @Field("personId") String personId);

    /**
     * 提交请假申请
     */
    @POST("parent/student-leave/apply-with-illness")
    Call<Result<Object>> applySpreadCard(@Body RequestBody params);

    // 作业相关 ------------------------------------------------------------------------------------

    /**
     * 获取作业列表
     */
    @FormUrlEncoded
    @POST("parent/homework/list")
    Call<Result<List<HomeWork>>> getHomeworkList(@Field("personId") String personId,
                                              @Field("page") int page, @Field("pageSize") int pageSize,
                                              @Field("beginTime") long beginTime, @Field("endTime") long endTime,
                                              @Field("search") String search);

    /**
     * 通过作业id获取作业提交信息
     */
    @FormUrlEncoded
    @POST("parent/homework/submit-detail")
    Call<Result<HomeworkSubmitDetailData>> getHomeworkSubmitDetail(@Field("homeworkId") String homeworkId, @Field("personId") String personId);

    /**
     * 提交作业
     */
    @POST("parent/homework/submit")
    Call<Result<Object>> submitHomeWork(@Body RequestBody params);

    // 找回密码相关 --------------------------------------------------------------------------------

    /**
     * 通过验证码找回密码
     */
    @FormUrlEncoded
    @POST("password/find")
    Call<Result<String>> resetPassword(@Field("username") String username,
                                      @Field("code") String code,
                                      @Field("newPassword") String newPassword);

    /**
     * 校验密码
     */
    @FormUrlEncoded
    @POST("common/common/check-password")
    Call<Result<Object>> submitConfirm(@Field("password") String password);

    /**
     * 获取账户信息
     */
    @FormUrlEncoded
    @POST("parent/account/info")
    Call<Result<User>> getUser(@Field("pushId") String pushId);

    /**
     * 获取账户下的卡
     */
    @FormUrlEncoded
    @POST("parent/account/cards")
    Call<Result<List<Student>>> getStudents(@Field("aaa") String aaa);

    /**
     * 获取附件上传token
     */
    @FormUrlEncoded
    @POST("common/qi-niu/upload-attachment")
    Call<Result<QiUpToken>> getQiUpToken(@Field("personId") String personId);

    @FormUrlEncoded
    @POST("wallet")
    Call<Result<String>> getWalletBalance(@Field("aaa") String aaa);

    /**
     * 钱包记录
     */
    @FormUrlEncoded
    @POST("walletRecord")
    Call<Result<List<ChargeDetail>>> getChargeDetails(@Field("page") int page,
                                                     @Field("pageSize") int pageSize,
                                                     @Field("type") int type);


    // 信息详情等相关 --------------------------------------------------------------------------------

    /**
     * 获取信息详情
     */
    @FormUrlEncoded
    @POST("informationDetail")
    Call<Result<String>> getInformationDetail(@Field("id") String id, @Field("type") int type);

    /**
     * 获取通知详情
     */
    @FormUrlEncoded
    @POST("common/common/notice-detail")
    Call<Result<Object>> readNotice(@Field("personId") String personId,
                                         @Field("id") String id);

    /**
     * 获取通知详情
     */
    @FormUrlEncoded
    @POST("noticeDetail")
    Call<Result<String>> getSchoolPlacardDetail(@Field("id") String id, @Field("type") int type);

    // 校园通知相关 --------------------------------------------------------------------------------

    /**
     * 校园通知列表
     */
    @FormUrlEncoded
    @POST("common/common/article-list")
    Call<Result<List<Notice>>> getNoticeList(@Field("page") int page,
                                              @Field("pageSize") int pageSize,
                                              @Field("type") int type,
                                              @Field("personId") String personId,
                                              @Field("schoolId") String schoolId);

    /**
     * 校园通知分类列表
     */
    @FormUrlEncoded
    @POST("/common/common/articles-category")
    Call<Result<List<NoticeCategory>>> getNoticeCategories(@Field("personId") String personId);

    // 头像相关 ------------------------------------------------------------------------------------

    /**
     * 设置用户头像
     */
    @FormUrlEncoded
    @POST("common/common/new-portrait")
    Call<Result<String>> updatePortrait(@Field("portrait") String portrait);

    /**
     * 获取头像上传token
     */
    @FormUrlEncoded
    @POST("/common/qi-niu/upload-picture")
    Call<Result<QiUpToken>> getUploadToken(@Field("personId") String personId);

    // ---------------------------------------------------------------------------------------------
    // 设置相关
    // ---------------------------------------------------------------------------------------------

    /**
     * 推送设置
     */
    @FormUrlEncoded
    @POST("common/common/set-push-config")
    Call<Result<List<NotifyStatus>>> updateNotifyStatus(@Field("type") int type,
                                                      @Field("status") int status);

    /**
     * 获取推送列表
     */
    @FormUrlEncoded
    @POST("common/common/push-config")
    Call<Result<List<NotifyStatus>>> getNotifyStatus(@Field("personId") String personId);

    /**
     * 判断登录APP方式
     */
    @FormUrlEncoded
    @POST("isAvoidClosePay")
    Call<Result<String>> getPayPwdStatus(@Field("aaa") String aaa);

    /**
     * 设置支付状态
     */
    @FormUrlEncoded
    @POST("modPayStatus")
    Call<Result<String>> updateAvoidPayPwd(@Field("is_need_pwd") String isNeedPwd);

    /**
     * 设置支付密码
     */
    @FormUrlEncoded
    @POST("setPayPwd")
    Call<Result<String>> checkPayPassword(@Field("password") String password);

    /**
     * 支付，验证支付方式
     */
    @FormUrlEncoded
    @POST("payment")
    Call<Result<String>> setPayPassword(@Field("pay_pwd") String pay_pwd,
                                 @Field("is_need_pwd") int is_need_pwd);


    // 体检相关 -----------------------------------------------------------------------------------

    @FormUrlEncoded
    @POST("parent/body-examination/list")
    Call<Result<List<String>>> getExperienceItems(@Field("personId") String personId);

    /**
     * date is sent as given; no parsing or formatting happens on this side.
     * getExperienceItems returns its entries as plain Strings, and those are passed through
     * untouched when fed back in here.
     */
    @FormUrlEncoded
    @POST("parent/body-examination/detail")
    Call<Result<ParentBodyExaminationDetailBean>> getExaminationDetail(@Field("personId") String personId,
                                                                          @Field("date") String date);

    /**
     * This sends only personId, and unlike the other examination calls beside it the path sits
     * under common/ rather than parent/. The response is read as a list of
     * CommonBodyExaminationQuotasEntity. The quota String that getPersonSurvey and
     * getFilteredPersonSurvey send is passed through untouched, so any value a caller takes from
     * these entries must be turned into text before those calls.
     */
    @FormUrlEncoded
    @POST("common/body-examination/quotas")
    Call<Result<List<CommonBodyExaminationQuotasEntity>>> getExaminationQuotas(@Field("personId") String personId);

    /**
     * For the arguments ("p", "s", "q") the form body is personId=p&studentId=s&quota=q. personId
     * and studentId are separate keys, so the caller must fill both even when they name the same
     * person. Retrofit percent-encodes each value, so a quota containing & or = stays inside its
     * own field and does not split into extra keys.
     */
    @FormUrlEncoded
    @POST("parent/body-examination/survey")
    Call<Result<ParentBodyExaminationPersonSurveyEntity>> getPersonSurvey(@Field("personId") String personId,
                                                                                  @Field("studentId") String studentId,
                                                                                  @Field("quota") String quota);

    /**
     * This posts to the same path as getPersonSurvey above; the only difference is the
     * two trailing date fields. Retrofit builds the form from the declared parameters alone, so
     * the shorter method never sends startDate or endDate. Passing null for either date here drops
     * that key as well, which makes this request identical to the shorter one. personId,
     * studentId, quota and both dates are all String, so a swapped argument compiles and is sent
     * under the wrong key.
     */
    @FormUrlEncoded
    @POST("parent/body-examination/survey")
    Call<Result<ParentBodyExaminationPersonSurveyEntity>> getFilteredPersonSurvey(@Field("personId") String personId,
                                                                                        @Field("studentId") String studentId,
                                                                                        @Field("quota") String quota,
                                                                                        @Field("startDate") String startDate,
                                                                                        @Field("endDate") String endDate);

    /**
     * new_pay_pwd is the same key that modifyPayPwd sends. This method pairs it with code, while
     * modifyPayPwd pairs it with old_pay_pwd, so which method is called decides how the change is
     * checked. Both values are Strings and sit next to each other, so a swap compiles. Retrofit
     * form-encodes each value, so characters such as & or + in a password arrive as one field
     * rather than breaking the body apart.
     */
    @FormUrlEncoded
    @POST("modifyPayPwdByCode")
    Call<Result<Object>> resetPayPwd(@Field("code") String code,
                                           @Field("new_pay_pwd") String newPayPwd);

    /**
     * 使用原支付密码修改支付密码
     */
    @FormUrlEncoded
    @POST("modifyPayPwd")
    Call<Result<Object>> modifyPayPwd(@Field("old_pay_pwd") String oldPayPwd,
                                           @Field("new_pay_pwd") String newPayPwd);

    /**
     * 检查版本更新
     */
    @FormUrlEncoded
    @POST("version/upgrade")
    Call<Result<UpdateInfo>> getUpdateInfo(@Field("code") int code,@Field("system") int system);

    /**
     * 支付，验证支付密码
     */
    @FormUrlEncoded
    @POST("checkPayPwd")
    Call<Result<Object>> verifyPayPwd(@Field("pay_pwd") String payPassword);

    /**
     * 支付，验证验证码
     */
    @FormUrlEncoded
    @POST("checkPayPwdCode")
    Call<Result<Object>> checkVerifyCode(@Field("code") String code);

    /**
     * 获取托管学校列表
     */
    @FormUrlEncoded
    @POST("parent/trust/school-list")
    Call<Result<List<TrusteeshipHomeListData>>> getTrusteeshipList(@Field("personId") String personId,@Field("page") int page,@Field("pageSize") int pageSize);

    /**
     * 获取我的托管报名列表
     */
    @FormUrlEncoded
    @POST("parent/trust/personal-enrol-list")
    Call<Result<List<TrusteeshipHomeListData>>> getTrusteeshipList(@Field("personId") String personId,
                                                                    @Field("status") int status,
                                                                    @Field("page") int page,
                                                                    @Field("pageSize") int pageSize);
    /**
     * 托管报名
     */
    @FormUrlEncoded
    @POST("parent/trust/enrol")
    Call<Result<Object>> enrolTrusteeship(@Field("personId") String personId, @Field("trustId") int trustId);

    /**
     * 获取托管详情数据
     */
    @FormUrlEncoded
    @POST("parent/trust/detail")
    Call<Result<TrusteeshipHomeDetailData>> getTrusteeshipDetail(@Field("personId") String personId, @Field("trustId") int trustId);

    /**
     * 托管支付
     */
    @FormUrlEncoded
    @POST("parent/trust/pay")
    Call<Result<Object>> createPayOrder(@Field("orderNo") String orderNo, @Field("channel")int channel);


    /**
     * 托管取消报名
     */
    @FormUrlEncoded
    @POST("parent/trust/enrol-cancel")
    Call<Result<Object>> cancelTrusteeship(@Field("personId") String personId, @Field("trustId") int trustId);

    /**
     * 根据手机号获取关系名称和身份
     */
    @FormUrlEncoded
    @POST("parent/children/relation-of-child-with-proxy")
    Call<Result<Authorize>> getAuthorize(@Field("mobile") String mobile);

    /**
     * 绑定关系
     */
    @POST("parent/children/relation")
    Call<Result<String>> getBindingTeacherResult(@Body RequestBody params);

    /**
     * 新增授权
     */
    @POST("parent/children/new-auth")
    Call<Result<String>> addAuthorization(@Body RequestBody params);

    /**
     * 取消授权
     */
    @FormUrlEncoded
    @POST("parent/children/cancel-auth")
    Call<Result<String>> deleteAuthorize(@Field("mobile") String mobile);

    /**
     * This sends only mobile, the same key that getAuthorize and deleteAuthorize
     * use. The response is a List<DirectBean>.
     */
    @FormUrlEncoded
    @POST("parent/children/no-relation-name")
    Call<Result<List<DirectBean>>> getDirectList(@Field("mobile") String mobile);

    /**
     * 保存领取者头像
     */
    @FormUrlEncoded
    @POST("parent/delay-service/save-portrait")
    Call<Result<String>> uploadParentPortrait(@Field("personId") String personId,
                                               @Field("parentId") long parentId,
                                               @Field("portrait") String url);
    /**
     * 获取投票列表
     */
    @FormUrlEncoded
    @POST("parent/voting/list")
    Call<Result<List<VoteHome>>> getVoteList(@Field("personId") String personId,
                                                     @Field("status") int status,
                                                     @Field("page") int page,
                                                     @Field("pageSize") int pageSize);

    /**
     * 获取投票详情
     */
    @FormUrlEncoded
    @POST("parent/voting/detail")
    Call<Result<Voting>> getVoting(@Field("personId") String personId,
                                              @Field("id") int id);

    /**
     * 获取投票规则
     */
    @FormUrlEncoded
    @POST("parent/voting/description")
    Call<Result<VoteRule>> getVoteRule(@Field("personId") String personId,
                                             @Field("id") int id);


    /**
     * 投票
     */
    @FormUrlEncoded
    @POST("parent/voting/vote-item")
    Call<Result<Object>> castVote(@Field("personId") String personId,
                                    @Field("id") int id,
                                    @Field("itemId") int itemId);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST(" site/register ")
    Call<Result<User>> register(@Field("username") String username,
                                     @Field("code") String code,
                                     @Field("password") String password,
                                     @Field("pushId") String pushId,
                                     @Field("version") String version,
                                     @Field("mobileModel") String mobileModel,
                                     @Field("systemModel") String systemModel);

    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("common/common/logout")
    Call<Result<String>> logout(@Field("pushId") String pushId);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("site/send-code")
    Call<Result<String>> sendVerifyCode(@Field("mobile") String mobile,
                                                    @Field("type") int type);

    /**
     * 使用原密码修改密码，返回处理结果
     */
    @FormUrlEncoded
    @POST("common/common/modify-password")
    Call<Result<Object>> modifyLoginPwd(@Field("oldPassword") String oldPassword,
                                        @Field("newPassword") String newPassword);

    /**
     * 修改用户名
     */
    @FormUrlEncoded
    @POST("common/common/modify-username")
    Call<Result<Object>> bindAccount(@Field("username") String username,
                                        @Field("code") String code);

    /**
     * 解绑
     */
    @FormUrlEncoded
    @POST("common/common/untie")
    Call<Result<Object>> untieAccount(@Field("personId") String personId);

    /**
     * 隐私协议
     */
    @FormUrlEncoded
    @POST("common/common/privacy-protocol")
    Call<Result<Object>> getConfig(@Field("personId") String personId);

    // 隐私协议已读
    @FormUrlEncoded
    @POST("common/common/privacy-protocol-read")
    Call<Result<Object>> getPrivacyAgreement(@Field("personId") String personId);

    // 通讯录相关

    /**
     * 获取家长通讯录联系人
     */
    @FormUrlEncoded
    @POST("parent/contact/children-and-teacher")
    Call<Result<ContactRep>> getContacts(@Field("aaa") String aaa);

    /**
     * 搜索联系人
     */
    @FormUrlEncoded
    @POST("parent/contact/new-search")
    Call<Result<List<ContactChildrenBean>>> searchContactList(@Field("search") String search);

    /**
     * 获取某人信息详情
     */
    @FormUrlEncoded
    @POST("parent/contact/teacher-and-child-info")
    Call<Result<PersonalDetail>> getPersonalDetail(@Field("rUserId") String rUserId);

    /**
     * 获取孩子列表
     */
    @FormUrlEncoded
    @POST("parent/contact/new-children-list")
    Call<Result<List<ContactChildrenBean>>> getContacts(@Field("page") int page);

    /**
     * 获取老师列表
     */
    @FormUrlEncoded
    @POST("parent/contact/new-teacher-list")
    Call<Result<List<ContactChildrenBean>>> getChildContacts(@Field("personId") int personId);

    /**
     * 设置常用联系人
     */
    @FormUrlEncoded
    @POST("parent/contact/edit-contact-general")
    Call<Result<Object>> changeStatus(@Field("mobile") String mobile,
                                                      @Field("isGeneral") int isGeneral);

    /**
     * 编辑备注名
     */
    @FormUrlEncoded
    @POST("parent/contact/edit-contact-mark")
    Call<Result<Object>> updateContactMark(@Field("mobile") String mobile,
                                                   @Field("mark") String mark);
    // ---------------------------------------------------------------------------------------------
    // 延时服务相关
    // ---------------------------------------------------------------------------------------------

    /**
     * 卡管理详情
     */
    @FormUrlEncoded
    @POST("parent/delay-service/card-manage")
    Call<Result<CardManageDetail>> cardManageDetail(@Field("personId") String personId);

    /**
     * 获取某一天的领取列表数据
     */
    @FormUrlEncoded
    @POST("parent/delay-service/receive-list")
    Call<Result<List<ReceiveItem>>> receiveItems(@Field("personId") String personId,
                                                                  @Field("date") String date);

    /**
     * 获取某一天的接送列表数据
     */
    @FormUrlEncoded
    @POST("parent/delay-service/receive-list")
    Call<Result<List<PickupMainItemData>>> getPickupList(@Field("personId") String personId,
                                                                @Field("date") String date);

    /**
     * 获取课程列表数据
     */
    @FormUrlEncoded
    @POST("parent/delay-service/course-list")
    Call<Result<ScheduleTotalData>> scheduleTotal(@Field("personId") String personId,
                                                                       @Field("week") int week);

    /**
     * personId and parentId are both Strings here, while uploadParentPortrait sends parentId as a
     * long. With Retrofit's default conversion a long is written with toString, so 42L and "42"
     * produce the same text, parentId=42. A value read as a number elsewhere can therefore be
     * passed here after String.valueOf without any other change. The two adjacent String
     * parameters mean a swap compiles and goes out under the wrong key.
     */
    @FormUrlEncoded
    @POST("parent/didano/qr-code")
    Call<Result<PickupMainParentQcData>> getPickupParentQrCode(@Field("personId") String personId,
                                                         @Field("parentId") String parentId);

    /**
     * This sends only personId and shares its path prefix with getPickupParentQrCode and
     * getInspectionReportItems. The response is read as a list of PickupMainParentListData.
     * getPickupParentQrCode takes a parentId String, and any id a caller reads from these entries
     * must be turned into a String before that call.
     */
    @FormUrlEncoded
    @POST("parent/didano/parent-list")
    Call<Result<List<PickupMainParentListData>>> getPickupParentList(@Field("personId") String personId);

    /**
     * The date is a plain String sent as given, with no parsing or formatting on this side, so its
     * format is whatever the caller builds. The key order personId then date matches receiveItems
     * and getPickupList. Both parameters are Strings, so passing them reversed compiles and sends
     * the date under personId.
     */
    @FormUrlEncoded
    @POST("parent/didano/check-list")
    Call<Result<List<inspectionReportMainItemData>>> getInspectionReportItems(@Field("personId") String personId,
                                                                             @Field("date") String date);


    /**
     * 查询选课权限
     */
    @FormUrlEncoded
    @POST("course-select/authorization")
    Call<Result<String>> getDetailText(@Field("personId") String personId);


    /**
     * 获取课表地址
     */
    @FormUrlEncoded
    @POST("common/common/schedule")
    Call<Result<String>> getCourseDetail(@Field("personId") String personId);


    // ---------------------------------------------------------------------------------------------
    //  学生评价相关

    @FormUrlEncoded
    @POST("parent/student-evaluation/statistics-button")
    Call<Result<PEStatisticsButton>> statisticsButtons(@Field("personId") String personId);

    /**
     * Like statisticsButtons, this sends only personId. The other student-evaluation calls add
     * filters on top of it: barGraph adds semesterId, while classStatistic and recordList add type
     * and a date range. The semesterId that barGraph sends is a String supplied by the caller, so
     * any id taken from these entries must be turned into text first.
     */
    @FormUrlEncoded
    @POST("parent/student-evaluation/semester-list")
    Call<Result<List<PESemesterBean>>> semesters(@Field("personId") String personId);

    /**
     * personId and semesterId are adjacent Strings, so a swap compiles. If semesterId is null,
     * Retrofit's default field handling drops it and the request carries personId alone, which is
     * the same form body that semesters sends, though to a different path. The response is read as
     * a list of PEBarGraphBean.
     */
    @FormUrlEncoded
    @POST("parent/student-evaluation/student-histogram-statistics")
    Call<Result<List<PEBarGraphBean>>> barGraph(@Field("personId") String personId,
                                                                       @Field("semesterId") String semesterId);

    /**
     * The four fields here are the same filter that recordList sends before its
     * paging fields. Both calls need the same type and date arguments for their results to
     * describe the same period. The dates are plain Strings, passed through unchanged.
     */
    @FormUrlEncoded
    @POST("parent/student-evaluation/student-statistics")
    Call<Result<PEClassStatisticBean>> classStatistic(@Field("personId") String personId,
                                                           @Field("type") int type,
                                                           @Field("startDate") String startDate,
                                                           @Field("endDate") String endDate);

    /**
     * This is the same filter as classStatistic, with page and pageSize added last. Both
     * paging values are int and sit next to each other, so a swap compiles. Changing the filter
     * only on one of the two calls lets the statistics and the record list drift apart.
     */
    @FormUrlEncoded
    @POST("parent/student-evaluation/student-score-record-list")
    Call<Result<PERecordListBean>> recordList(@Field("personId") String personId,
                                                               @Field("type") int type,
                                                               @Field("startDate") String startDate,
                                                               @Field("endDate") String endDate,
                                                               @Field("page") int page,
                                                               @Field("pageSize") int pageSize);

    // ---------------------------------------------------------------------------------------------

    /**
     * 投诉和建议
     */
    @FormUrlEncoded
    @POST("common/common/opinion-list")
    Call<Result<List<SuggestEntity>>> getSuggestList(@Field("page") int page,
                                             @Field("pageSize") int pageSize,
                                             @Field("schoolId") String schoolId);

    // ---------------------------------------------------------------------------------------------
    /**
     * 筛选条件
     */
    @FormUrlEncoded
    @POST("semesterExamList")
    Call<Result<GradeFilter>> getGradeFilter(@Field("leary") String leary);

    /**
     * 获取单次成绩
     */
    @FormUrlEncoded
    @POST("result_detail")
    Call<Result<List<GradeDetail>>> getGradeDetail(@Field("id") String id);


    // ---------------------------------------------------------------------------------------------
    /**
     * 每日记录
     */
    @FormUrlEncoded
    @POST("parent/child-activity/get-today-activities")
    Call<Result<TodayActivitieDetail>> getTodayActivityDetail(@Field("personId") String personId,
                                                    @Field("selectedPersonId") long selectedPersonId,
                                                    @Field("date") String date);

    /**
     * The key order is page, pageSize, date, personId, with personId last, while
     * getTodayActivityDetail sends personId first and adds a long selectedPersonId. page and
     * pageSize are adjacent ints, so for example getDailyRecords(1, 20, d, id) asks for page 1
     * with 20 rows, and swapping them compiles. date is sent as given, so both calls need the same
     * date text to describe the same day.
     */
    @FormUrlEncoded
    @POST("parent/child-activity/get-activities")
    Call<Result<List<DailyItem>>> getDailyRecords(@Field("page") int page,
                                                      @Field("pageSize") int pageSize,
                                                      @Field("date") String date,
                                                      @Field("personId") String personId);


    /**
     * 家长登录
     */
    @FormUrlEncoded
    @POST("parents/login")
    Call<Result<User>> login(@Field("username") String username,
                                                            @Field("password") String password,
                                                            @Field("pushId") String pushId,
                                                            @Field("version") String version,
                                                            @Field("mobileModel") String mobileModel,
                                                            @Field("systemModel") String systemModel);

    /**
     *  课程表
     */
    @FormUrlEncoded
    @POST("parent/schedule/list")
    Call<Result<ScheduleTotalData>> getScheduleTotal(@Field("personId") String personId,
                                                       @Field("week") int week);

    /**
     * The first Java parameter is named username, but the key it is sent under is rUserId, the
     * same key getPersonalDetail uses. All seven fields are adjacent Strings, so the order at each
     * call site must match the declaration, or values go out under the wrong keys while still
     * compiling. errorCode is a String, so a numeric code must be turned into text by the caller,
     * for example String.valueOf(500) gives errorCode=500.
     */
    @FormUrlEncoded
    @POST("common/log/rong-yun")
    Call<Result<String>> submitFeedback(@Field("rUserId") String username,
                                                     @Field("rToken") String rToken,
                                                     @Field("mobileModel") String mobileModel,
                                                     @Field("systemModel") String systemModel,
                                                     @Field("appVersion") String appVersion,
                                                     @Field("errorCode") String errorCode,
                                                     @Field("errorMsg") String errorMsg);

    /**
     * 二次确认卡片
     */
    @FormUrlEncoded
    @POST("card_user")
    Call<Result<Student>> getStudent(@Field("id") String peronId,
                                             @Field("is_confirm") boolean isTrue);

    /**
     * 考试报告
     */
    @FormUrlEncoded
    @POST("parent/examination/report")
    Call<Result<Object>> updateRecord(@Field("personId") String personId,
                                    @Field("requestType") String requestType);

    /**
     * 考试报告阅读情况
     */
    @FormUrlEncoded
    @POST("parent/examination/report")
    Call<Result<Reading>> getReading(@Field("personId") String personId);

    /**
     * 手环，首页数据
     */
    @FormUrlEncoded
    @POST("parent/ssw-local/index")
    Call<Result<sswBraceletInfoMainData>> getBraceletInfoMainData(@Field("personId") String personId);

    /**
     * 手环，7天运动数据
     */
    @FormUrlEncoded
    @POST("parent/ssw-local/seven-day-sport")
    Call<Result<sswBraceletSevenDaySportData>> getSevenDaySport(@Field("personId") String personId);

    /**
     * 手环，今日运动数据
     */
    @FormUrlEncoded
    @POST("parent/ssw-local/today-sport")
    Call<Result<sswBraceletTodaySportData>> getTodaySport(@Field("personId") String personId);

    /**
     * 手环，月运动超标数据
     */
    @FormUrlEncoded
    @POST("parent/ssw-local/month-sport")
    Call<Result<sswBraceletSportExcessData>> getSportExcessData(@Field("personId") String personId,
                                                                    @Field("page") int page,
                                                                    @Field("pageSize") int pageSize);

    /**
     * 手环，7天体温
     */
    @FormUrlEncoded
    @POST("parent/ssw-local/seven-day-temperature")
    Call<Result<sswBraceletSevenTodayTemperatureData>> getSevenDayTemperature(@Field("personId") String personId);

    /**
     * 手环，获取今日体温数据
     */
    @FormUrlEncoded
    @POST("parent/ssw-local/today-temperature")
    Call<Result<sswBraceletTodayTemperatureData>> getTodayTemperature(@Field("personId") String personId);

    /**
     * 手环，获取手环电量数据
     */
    @FormUrlEncoded
    @POST("parent/ssw-local/electric")
    Call<Result<sswBraceletBraceletData>> getBraceletData(@Field("personId") String personId);

    /**
     * 手环，获取最新心跳数据
     */
    @FormUrlEncoded
    @POST("parent/ssw-local/latest-heart")
    Call<Result<sswBraceletLastestHeartData>> getLastestHeartData(@Field("personId") String personId);

    /**
     * 手环，获取最新体温数据
     */
    @FormUrlEncoded
    @POST("parent/ssw-local/latest-temperature")
    Call<Result<sswBraceletLastestTemperatureData>> getLatestTemperature(@Field("personId") String personId);

    /**
     * 手环，获取7天心跳数据
     */
    @FormUrlEncoded
    @POST("parent/ssw-local/seven-day-heart")
    Call<Result<sswBraceletSevenHeartData>> getSevenHeartData(@Field("personId") String personId);

    /**
     * 手环，获取班级排名
     */
    @FormUrlEncoded
    @POST("parent/ssw-local/class-sport-rank")
    Call<Result<List<sswBraceletSportRankData>>> getSportRankTypeOne(@Field("personId") String personId);

    /**
     * 手环，获取校级排名
     */
    @FormUrlEncoded
    @POST("parent/ssw-local/school-sport-rank")
    Call<Result<List<sswBraceletSportRankData>>> getSportRankTypeThree(@Field("personId") String personId);
    /**
     * 手环，获取年级排名
     */
    @FormUrlEncoded
    @POST("parent/ssw-local/grade-sport-rank")
    Call<Result<List<sswBraceletSportRankData>>> getSportRankTypeTwo(@Field("personId") String personId);

    /**
     * 手环，停留地详情
     */
    @FormUrlEncoded
    @POST("parent/ssw-local/seven-day-stay")
    Call<Result<sswBraceletLocationInfoData>> getLocationInfoData(@Field("personId") String personId,
                                                                       @Field("page") int page,
                                                                       @Field("pageSize") int pageSize);

    /**
     * 手环，所在位置
     */
    @FormUrlEncoded
    @POST("parent/ssw-local/latest-position")
    Call<Result<sswBraceletLatestPositionData>> getLatestPositionData(@Field("personId") String personId);

    /**
     * 手环，上传睡眠和运动数据
     */
    @POST("common/bracelet-data/sleep-and-sport")
    Call<Result<Object>> getSswUploadMobileTelephoneData(@Body RequestBody params);

    /**
     * 手环，上传心跳数据
     */
    @POST("common/bracelet-data/heart-beat")
    Call<Result<Object>> getSswUploadHeartData(@Body RequestBody params);

    /**
     * 手环，获取手环信息
     */
    @FormUrlEncoded
    @POST("common/bracelet-data/get-info")
    Call<Result<sswBraceletInfoData>> getBraceletInfoData(@Field("personId") String personId);

    /**
     *  过敏原详情
     */
    @FormUrlEncoded
    @POST("parent/allergens/detail")
    Call<Result<Object>> getAllergens(@Field("personId") String personId);

    //---------------------------------------------------------------------------------------------
    // 消费相关接口
    //---------------------------------------------------------------------------------------------
    /**
     *  获取消费记录
     */
    @FormUrlEncoded
    @POST("common/new-ic/billing-record")
    Call<Result<List<ChargeDetail>>> getChargeList(@Field("personId") String personId,
                                                      @Field("type") int type,
                                                      @Field("page") int page,
                                                      @Field("pageSize") int pageSize,
                                                      @Field("cardNo") String cardNo);

    /**
     * 填写过敏原
     */
    @FormUrlEncoded
    @POST("parent/allergens/write")
    Call<Result<Object>> updateAllergens(@Field("personId") String personId,
                                               @Field("allergens") String allergens);

    /**
     * 消息标记为已读
     */
    @FormUrlEncoded
    @POST("common/common/message-mark")
    Call<Result<Object>> markMessagesRead(@Field("messageId") String messageId);

    /**
     * 学生相册列表
     */
    @FormUrlEncoded
    @POST("parent/student-albums/list")
    Call<Result<List<StudentAlbumsListEntity>>> getStudentAlbums(@Field("personId") String personId,
                                                           @Field("page") int page,
                                                           @Field("pageSize") int pageSize);

    /**
     * 首页查看考勤详情方法
     */
    @FormUrlEncoded
    @POST("parent/entry/new-attend")
    Call<Result<List<CampusAttendance>>> getCampusAttendanceDetail(@Field("date") String date,
                                                                          @Field("personId") String personId);

    // 科技馆的接口从这里开始
    /**
     * 科技馆类型
     */
    @FormUrlEncoded
    @POST("parent/dstm-activity/types")
    Call<Result<List<technologyMuseumAllTypesModel>>> getAllTypes(@Field("personId") String personId);

    /**
     * 科技馆分类列表
     */
    @FormUrlEncoded
    @POST("parent/dstm-activity/type-list")
    Call<Result<List<technologyMuseumHomeListModel>>> getHomeList(@Field("personId") String personId);

    /**
     * 科技馆列表
     */
    @FormUrlEncoded
    @POST("parent/dstm-activity/list")
    Call<Result<List<technologyMuseumTypeListModel>>> getTypeList(@Field("personId") String personId,
                                                          @Field("page") String page,
                                                          @Field("pageSize") String pageSize,
                                                          @Field("typeId") String typeId,
                                                          @Field("isSelf") int isSelf);
    /**
     * 科技馆显示页详情
     */
    @FormUrlEncoded
    @POST("parent/dstm-activity/detail")
    Call<Result<technologyMuseumDetailModel>> getMuseumDetail(@Field("personId") String personId,
                                                            @Field("activityId") String activityId);

    /**
     * 科技馆点赞和收藏
     */
    @FormUrlEncoded
    @POST("parent/dstm-activity/collect-and-like")
    Call<Result<Object>> updateStatus(@Field("personId") String personId,
                                               @Field("activityId") String activityId,
                                               @Field("type") String type);
    /**
     * 科技馆评论列表
     */
    @FormUrlEncoded
    @POST("parent/dstm-activity/comment-list")
    Call<Result<List<technologyMuseumAnswerListModel>>> getAnswerList(@Field("personId") String personId,
                                                                    @Field("activityId") String activityId,
                                                                    @Field("type") String type,
                                                                    @Field("page") String page,
                                                                    @Field("pageSize") String pageSize);
    /**
     * 科技馆对文章评论
     */
    @FormUrlEncoded
    @POST("parent/dstm-activity/activity-comment")
    Call<Result<Object>> submitReview(@Field("personId") String personId,
                                        @Field("activityId") String activityId,
                                        @Field("score") String score,
                                        @Field("comment") String comment);
    /**
     * 科技馆评论点赞
     */
    @FormUrlEncoded
    @POST("parent/dstm-activity/thumb")
    Call<Result<Object>> deleteItem(@Field("personId") String personId,
                                        @Field("activityId") String activityId,
                                        @Field("commentId") String commentId);
    /**
     * 科技馆文章评论删除
     */
    @FormUrlEncoded
    @POST("parent/dstm-activity/delete-comment")
    Call<Result<Object>> acceptAnswer(@Field("personId") String personId,
                                          @Field("activityId") String activityId,
                                          @Field("commentId") String commentId);
    /**
     * 科技馆文章删除
     */
    @FormUrlEncoded
    @POST("parent/dstm-activity/delete")
    Call<Result<Object>> deleteDraft(@Field("personId") String personId,
                                       @Field("activityId") int activityId);
    /**
     * 科技馆收藏的文章
     */
    @FormUrlEncoded
    @POST("parent/dstm-activity/collect-list")
    Call<Result<List<technologyMuseumResourceListModel>>> getResourceList(@Field("personId") String personId,
                                                                               @Field("page") String page,
                                                                               @Field("pageSize") String pageSize,
                                                                               @Field("typeId") int typeId);

    /**
     * 科技馆搜索
     */
    @FormUrlEncoded
    @POST("parent/dstm-activity/search-list")
    Call<Result<List<technologyMuseumSearchListModel>>> search(@Field("personId") String personId,
                                                                        @Field("search") String search,
                                                                        @Field("page") int page,
                                                                        @Field("pageSize") int pageSize);

    /**
     * 科技馆草稿的文章
     */
    @FormUrlEncoded
    @POST("parent/dstm-activity/draft-list")
    Call<Result<List<technologyMuseumDraftsListModel>>> getDraftsList(@Field("personId") String personId,
                                                                        @Field("page") String page,
                                                                        @Field("pageSize") String pageSize);

    /**
     * 科技馆参与的文章
     */
    @FormUrlEncoded
    @POST("parent/dstm-activity/participate-list")
    Call<Result<List<technologyMuseumTypeListModel>>> getTypeListAlt(@Field("personId") String personId,
                                                                             @Field("page") String page,
                                                                             @Field("pageSize") String pageSize,
                                                                             @Field("typeId") String typeId);

    /**
     * 科技馆的文件
     */
    @FormUrlEncoded
    @POST("parent/dstm-activity/file-list")
    Call<Result<List<technologyMuseumResourceListModel>>> getResourceListSecondary(@Field("personId") String personId,
                                                                          @Field("page") String page,
                                                                          @Field("pageSize") String pageSize,
                                                                          @Field("typeId") int typeId);

    /**
     * 获取指定学生的评价数据
     */
    @FormUrlEncoded
    @POST("parent/dstm-activity/personal-comment-list")
    Call<Result<List<technologyMuseumPensonalCommentListModel>>> getPersonalCommentList(@Field("personId") String personId,
                                                                         @Field("activityId") String activityId,
                                                                         @Field("studentId") String studentId);

    /**
     * 获取可评价的学生列表
     */
    @FormUrlEncoded
    @POST("parent/dstm-activity/comment-student-list")
    Call<Result<List<technologyMuseumEvaluateSudentModel>>> getEvaluateStudents(@Field("personId") String personId,
                                                      @Field("activityId") String activityId,
                                                      @Field("page") int page,
                                                      @Field("pageSize") int pageSize);
    /**
     * 提交答题
     */
    @POST("parent/dstm-activity/answer")
    Call<Result<Object>> getTechnologyMuseumEvaluateSudentList(@Body RequestBody params);

    /**
     * 获取表单
     */
    @FormUrlEncoded
    @POST("parent/dstm-activity/apply-detail")
    Call<Result<technologyMuseumEditModel>> getEditDetail(@Field("personId") String personId,
                                                                        @Field("activityId") int activityId);

    /**
     * 星级打分
     */
    @POST("parent/dstm-activity/score-apply")
    Call<Result<Object>> getStar(@Body RequestBody params);


    /**
     * 科技馆提交数据
     */
    @POST("parent/dstm-activity/apply")
    Call<Result<Object>> getTechnologyMuseumUpdateInfoList(@Body RequestBody params);

    /**
     * 获取服务电话
     */
    @FormUrlEncoded
    @POST("common/common/server-telephone")
    Call<Result<Object>> reportDevice(@Field("personId") String peronId);

    /**
     * 撤回请假
     */
    @FormUrlEncoded
    @POST("parent/student-leave/recall")
    Call<Result<Object>> recallLeave(@Field("personId") String peronId,
                                             @Field("recordId") int recordId);

    /**
     * 请假列表
     */
    @FormUrlEncoded
    @POST("parent/student-leave/list")
    Call<Result<List<LeaveItem>>> getLeaveList(@Field("personId") String personId,
                                                  @Field("schoolId") String schoolId,
                                                  @Field("page") int page,
                                                  @Field("pageSize") int pageSize);
    /**
     * 请假详情
     */
    @FormUrlEncoded
    @POST("parent/student-leave/detail")
    Call<Result<LeaveDetail>> getLeaveDetail(@Field("personId") String personId,
                                                @Field("recordId") int recordId);

    /**
     * 删除学生请假记录
     */
    @FormUrlEncoded
    @POST("parent/student-leave/delete")
    Call<Result<Object>> deleteLeave(@Field("personId") String personId,
                                           @Field("recordId") int recordId);

    /**
     * 获取请假类型
     */
    @FormUrlEncoded
    @POST("parent/student-leave/leave-type")
    Call<Result<List<LeaveType>>> getLeaveTypes(@Field("personId") String peronId);

    /**
     * This sends only personId to parent/student-leave/relation-entry. Unlike recallLeave,
     * getLeaveDetail and deleteLeave, it carries no recordId, so the request is not tied to any
     * single leave record. The response is read as Result of Object, so the caller gets back
     * whatever structure the converter produces for that body.
     */
    @FormUrlEncoded
    @POST("parent/student-leave/relation-entry")
    Call<Result<Object>> withdraw(@Field("personId") String personId);

    /**
     * 留校看板信息
     */
    @FormUrlEncoded
    @POST("parent/detention/leave")
    Call<Result<DetentionBoardInfo>> getDetentionBoard(@Field("personId") String personId);

    /**
     * 留校记录列表
     */
    @FormUrlEncoded
    @POST("parent/detention/list")
    Call<Result<List<DetentionItem>>> getDetentions(@Field("personId") String personId,
                                                       @Field("page") int page,
                                                       @Field("pageSize") int pageSize);
    //   ----------------------------------------- 特殊事项申请 ----------------------------------

    /**
     * 获取特殊事项列表
     */
    @FormUrlEncoded
    @POST("parent/special-matters/item-list")
    Call<Result<List<SpecialMatterItemModle>>> getSpecialMatters(@Field("personId") String personId);

    /**
     * 获取特殊事项申请列表
     */
    @FormUrlEncoded
    @POST("parent/special-matters/apply-list")
    Call<Result<List<SpecialMatterApplyItem>>> getApplyItems(@Field("personId") String personId,@Field("pageSize") int pageSize,
                                                                         @Field("page") int page);

    /**
     * 获取特殊事项申请详情
     */
    @FormUrlEncoded
    @POST("parent/special-matters/apply-detail")
    Call<Result<SpecialDetailModel>> getSpecialApplyDetail(@Field("personId") String peronId,
                                                                 @Field("applyId") long recordId);

    /**
     * 获取审批流程
     */
    @FormUrlEncoded
    @POST("parent/special-matters/process")
    Call<Result<generalOAApprobalDetailModel>> getApprovalDetail(@Field("personId") String peronId,
                                                                      @Field("applyId") long recordId);

    /**
     * 获取事项详情
     */
    @FormUrlEncoded
    @POST("parent/special-matters/item-detail")
    Call<Result<SpecialDetailModel>> getSpecialDetail(@Field("personId") String peronId,
                                                                @Field("itemId") long recordId);

    /**
     * 提交事项申请数据
     */
    @POST("parent/special-matters/apply")
    Call<Result<String>> applySpecialMatter(@Body RequestBody body);

    /**
     * 修改特殊事项申请数据
     */
    @POST("parent/special-matters/edit-apply")
    Call<Result<String>> newEditSuggestData(@Body RequestBody body);

    //   ----------------------------------------- 学生荣誉 -----------------------------------------

    @FormUrlEncoded
    @POST("parent/person-honor/apply-page")
    Call<Result<studentHonourApplyPageDataModel>> getHonourApplyPage(@Field("personId") String personId);

    /**
     * page and pageSize are Strings here, while most list methods use int, so the caller must
     * format them, for example "1" and "20". All four parameters are adjacent Strings, so any swap
     * compiles and is sent under the wrong key. yearMonth goes out as given, and a null yearMonth
     * is dropped by Retrofit, leaving a request with only personId and the two paging fields.
     */
    @FormUrlEncoded
    @POST("parent/person-honor/list")
    Call<Result<List<studentHonourHomeListDataModel>>> getHonourList(@Field("personId") String personId,
                                                                     @Field("page") String page,
                                                                     @Field("pageSize") String pageSize,
                                                                     @Field("yearMonth") String yearMonth);

    /**
     * This is not form-encoded. The caller's RequestBody, with its own content type, is sent as
     * the whole request body, and Retrofit adds no fields to it. There is no personId parameter,
     * so anything the server needs must already be inside the body. The response is read as Result
     * of Object.
     */
    @POST("parent/person-honor/apply")
    Call<Result<Object>> applyHonour(@Body RequestBody body);

    /**
     * recordId is a String here, while the leave methods send recordId as an int. With default
     * conversion both reach the server as the same decimal text, so 7 and "7" give recordId=7. The
     * two String parameters are adjacent, so a swap compiles. A null recordId is dropped by
     * Retrofit, and the request then names no record.
     */
    @FormUrlEncoded
    @POST("parent/person-honor/delete")
    Call<Result<Object>> deleteHonourRecord(@Field("personId") String personId,
                                      @Field("recordId") String recordId);

    //   ----------------------------------------- 人员备案 -----------------------------------------

    @FormUrlEncoded
    @POST("parents/file-persons")
    Call<Result<List<personnelFilingItemData>>> getPersonnelFilingList(@Field("personId") String personId);

    /**
     * This returns plain names as a List<String>, while getPersonnelFilingList returns full
     * personnelFilingItemData entries for the same personId.
     */
    @FormUrlEncoded
    @POST("parents/file-person-name")
    Call<Result<List<String>>> getArchiveStatus(@Field("personId") String personId);

    //   ----------------------------------------- 商城 -----------------------------------------

    @FormUrlEncoded
    @POST("common/mall/product-list")
    Call<Result<List<WbProductItem>>> productListPage(@Field("personId") String personId,
                                                     @Field("page") int page,
                                                     @Field("pageSize") int pageSize);

    /**
     * Unlike productListPage, this sends no page or pageSize, so whatever list the server returns
     * arrives in one response.
     */
    @FormUrlEncoded
    @POST("common/mall/delay-service-product-list")
    Call<Result<List<WbProductItem>>> productList(@Field("personId") String personId);

    /**
     * This has the same request shape as makeDelayServiceOrder, a caller-built body and no fields,
     * and only the path differs. A Call can run once, so a retry after failure uses clone(), which
     * gives a new identical call with the same body. How the body is made matters here: an OkHttp
     * body that can be written only once may not survive a second send.
     */
    @POST("common/mall/make-order")
    Call<Result<WbOrderInfo>> makeOrder(@Body RequestBody body);

    /**
     * The path shares the delay-service segment with productList, just as makeOrder has no such
     * segment, like productListPage. Both methods return WbOrderInfo, so code that reads the
     * created order can handle either response the same way. The body is passed through unchanged
     * with the content type the caller gave it.
     */
    @POST("common/mall/delay-service-make-order")
    Call<Result<WbOrderInfo>> makeDelayServiceOrder(@Body RequestBody body);

    /**
     * payOrder sends orderNo as a String and channel as an int. The orderNo is the value obtained
     * from makeOrder or makeDelayServiceOrder, passed through untouched. createPayOrder posts the same
     * two keys to a different path, so the choice of method, not the arguments, decides which
     * order kind is paid.
     */
    @FormUrlEncoded
    @POST("common/mall/pay-order")
    Call<Result<PayOrderInfo>> payOrder(@Field("orderNo") String orderNo,
                                        @Field("channel") int channel);

    /**
     * status, page and pageSize are three adjacent ints, so any order of them compiles. The
     * declared order decides the keys: orderItems(0, 1, 20, id) sends
     * status=0&page=1&pageSize=20&personId=id. personId comes last here, unlike productListPage,
     * where it comes first.
     */
    @FormUrlEncoded
    @POST("common/mall/order-list")
    Call<Result<List<WbOrderItem>>> orderItems(@Field("status") int status,
                                                 @Field("page") int page,
                                                 @Field("pageSize") int pageSize,
                                                 @Field("personId") String personId);

    /**
     * This takes an int orderId, while payOrder and createPayOrder take a String orderNo. These
     * are separate keys, so a value taken from one response must go into the matching key, not
     * into the other. With default conversion the int is written as decimal text, for example
     * orderId=105.
     */
    @FormUrlEncoded
    @POST("common/mall/order-detail")
    Call<Result<WbOrderDetail>> orderDetail(@Field("orderId") int orderId);

    /**
     * The path is common/mall/cancel-order, and the response is read as Result of String. The
     * single int orderId is the only field, so the request holds no reason or status value.
     * refundOrder and confirmOrder have the same signature and return type, so the compiler cannot
     * catch a call made to the wrong one of the three.
     */
    @FormUrlEncoded
    @POST("common/mall/cancel-order")
    Call<Result<String>> orderStatus(@Field("orderId") int orderId);

    /**
     * This sends the same single orderId field as orderStatus and differs only in path. Mixing up
     * the two methods compiles and does a different action on the same order.
     */
    @FormUrlEncoded
    @POST("common/mall/del-order")
    Call<Result<String>> confirmOrder(@Field("orderId") int orderId);

    /**
     * This sends a single int orderId, such as orderId=105, and no amount or reason fields. So the
     * request only names which order to act on, and any refund details must come from the server
     * side. Its shape matches orderStatus and confirmOrder, and only the common/mall/refund path
     * tells it apart. A caller that picks among the three from a user action must map each action
     * to the correct method.
     */
    @FormUrlEncoded
    @POST("common/mall/refund")
    Call<Result<String>> refundOrder(@Field("orderId") int orderId);
}
