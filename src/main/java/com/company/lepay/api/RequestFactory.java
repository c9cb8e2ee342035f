/*
 * Builds the JSON bodies for the app's POST requests and returns the matching Retrofit Call from
 * ApiClients.plainApi without enqueuing it. Every builder starts from baseParams, which adds the
 * user id, a timestamp in seconds, the session token and fixed app identifiers. It then adds its
 * own fields and arrays, logs the JSON, and wraps it as an application/json RequestBody. List
 * arguments are read through size(), so each must be non-null unless a method checks for null
 * itself. The caller enqueues or executes the returned Call, but submitScores can return null
 * instead.
 */
package com.company.lepay.api;

import android.text.TextUtils;
import android.util.Log;

import com.company.lepay.app.AppController;
import com.company.lepay.common.Logger;
import com.company.lepay.model.entity.BluetoothHeartRateData;
import com.company.lepay.model.entity.BluetoothSleepData;
import com.company.lepay.model.entity.BluetoothSportsData;
import com.company.lepay.model.entity.DirectBean;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.WbOrderInfo;
import com.company.lepay.model.entity.WbProductItem;
import com.company.lepay.model.entity.questionnaireDetailModle;
import com.company.lepay.model.entity.specialApply.SpecialDetailModel;
import com.company.lepay.model.entity.technologyMuseumEditModel;
import com.company.lepay.model.entity.technologyMuseumEvaluateSudentModel;
import com.company.lepay.session.UserSession;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class RequestFactory {

    /**
     * Common fields sent with every request built here; a new object is made on each call, so
     * builders can add to it freely.
     */
    public static JsonObject baseParams() {
        JsonObject json = new JsonObject();
        // Whole seconds since the epoch: integer division drops the milliseconds, e.g. 1234567 ms
        // becomes 1234.
        String timesever = String.valueOf(System.currentTimeMillis() / 1000);
        // Sent as uid when there is no logged-in user or reading the user throws.
        String id = "-1";
        try {
            if (UserSession.getInstance(AppController.getInstance().getApplicationContext()).getUser() != null) {
                id = UserSession.getInstance(AppController.getInstance().getApplicationContext()).getUser().getId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String token = UserSession.getInstance(AppController.getInstance().getApplicationContext()).getToken();
        // Only whether a token exists is logged; the token itself is masked as ***.
        Log.i("aaaaa", "token:" + (TextUtils.isEmpty(token) ? "" : "***"));
        json.addProperty("uid", id);
        json.addProperty("timestamp", timesever);
        json.addProperty("token", token);
        // Fixed identifier and version strings added to every request.
        json.addProperty("appIdentify", "10002");
        json.addProperty("version", "3.2.8");
        return json;
    }

    public static Call<Result<Object>> uploadNavCodes(String personId, List<MainTitleModel> navCodes) {
        JsonObject json = baseParams();
        json.addProperty("personId", personId);
        JsonArray navJsonArray = new JsonArray();
        for (int i = 0; i < navCodes.size(); i++) {
            // Codes keep their list order and empty or null codes are skipped, e.g. codes a,
            // empty, b give the array [a, b].
            if(!TextUtils.isEmpty(navCodes.get(i).getCode())){
                navJsonArray.add(navCodes.get(i).getCode());
            }
        }
        json.add("navCode", navJsonArray);

        Logger.error("uploadHeartRateData====:$$" + json.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return ApiClients.plainApi.sortNavigation(body);
    }

    /**
     * Sends personId and a records array with one entry per sample; an empty list sends an empty
     * array.
     */
    public static Call<Result<Object>> uploadHeartRateData(String personId, List<BluetoothHeartRateData> heartRates) {
        JsonObject json = baseParams();
        json.addProperty("personId", personId);
        JsonArray hearts = new JsonArray();
        for (int i = 0; i < heartRates.size(); i++) {
            JsonObject heart = new JsonObject();
            // Each sample time is divided by 1000 with truncation, e.g. 90500 becomes 90.
            heart.addProperty("time", heartRates.get(i).getTime() / 1000);
            heart.addProperty("heartRate", heartRates.get(i).getHeartRate());
            hearts.add(heart);
        }
        json.add("records", hearts);

        Logger.error("uploadHeartRateData====:$$" + json.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return ApiClients.plainApi.getSswUploadHeartData(body);
    }


    /**
     * Sends the mobile number and a children array with one entry per DirectBean, holding its
     * person id and relation. authorizeChildren builds the same array without a mobile number and
     * uses a different endpoint.
     */
    public static Call<Result<String>> authorizePhone(String phone, List<DirectBean> directBeans) {
        JsonObject json = baseParams();
        json.addProperty("mobile", phone);
        JsonArray husbands = new JsonArray();
        for (int i = 0; i < directBeans.size(); i++) {
            JsonObject heart = new JsonObject();
            heart.addProperty("personId", directBeans.get(i).getPersonId());
            heart.addProperty("relationName", directBeans.get(i).getRelationName());
            heart.addProperty("relationType", directBeans.get(i).getRelationType());
            husbands.add(heart);
        }

        json.add("children", husbands);

        Logger.error("authorizePhone:$$" + json.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return ApiClients.plainApi.addAuthorization(body);
    }

    public static Call<Result<String>> authorizeChildren(List<DirectBean> directBeans) {
        JsonObject json = baseParams();
        JsonArray husbands = new JsonArray();
        for (int i = 0; i < directBeans.size(); i++) {
            JsonObject heart = new JsonObject();
            heart.addProperty("personId", directBeans.get(i).getPersonId());
            heart.addProperty("relationName", directBeans.get(i).getRelationName());
            heart.addProperty("relationType", directBeans.get(i).getRelationType());
            husbands.add(heart);
        }

        json.add("children", husbands);

        Logger.error("authorizePhone:$$" + json.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return ApiClients.plainApi.getBindingTeacherResult(body);
    }

    /**
     * Each product entry carries id, price and quantity; totalMoney is sent as passed in and is
     * not recomputed from the products.
     */
    public static Call<Result<WbOrderInfo>> makeOrder(String personId, float totalMoney, List<WbProductItem> lists) {
        JsonObject json = baseParams();
        json.addProperty("personId", personId);
        json.addProperty("totalMoney", totalMoney);
        JsonArray hearts = new JsonArray();
        for (int i = 0; i < lists.size(); i++) {
            JsonObject heart = new JsonObject();
            heart.addProperty("id", lists.get(i).getId());
            heart.addProperty("price", lists.get(i).getPrice());
            heart.addProperty("num", lists.get(i).getNum());
            hearts.add(heart);
        }

        json.add("products", hearts);

        Logger.error("makeOrder====:$$" + json.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return ApiClients.plainApi.makeOrder(body);
    }

    /**
     * Several JSON keys differ from the parameter names: leaveTypeId is sent as recordId,
     * illness_man as diseaseSymptom, doctorName as hospital and isTransfersible as
     * isTransmissible.
     */
    public static Call<Result<Object>> commitLeaveInfo(String personId, int typeId, long startTime, long endTime, String reason, double days,
                                                       int leaveTypeId, List<String> picHashs, String illness_man, boolean isSee_doctor, String doctorName,
                                                       String illnessName, boolean isTransfersible) {
        JsonObject json = baseParams();
        json.addProperty("personId", personId);
        json.addProperty("typeId", typeId);
        json.addProperty("startTime", startTime);
        json.addProperty("endTime", endTime);
        json.addProperty("reason", reason);
        json.addProperty("days", days);
        json.addProperty("recordId", leaveTypeId);
        json.addProperty("diseaseSymptom", illness_man);
        json.addProperty("isSeeDoctor", isSee_doctor);
        json.addProperty("hospital", doctorName);
        json.addProperty("diseaseName", illnessName);
        json.addProperty("isTransmissible", isTransfersible);
        JsonArray pics = new JsonArray();
        // Picture hashes go into pic in list order; an empty list sends an empty array.
        for (int i = 0; i < picHashs.size(); i++) {
            pics.add(picHashs.get(i));
        }
        json.add("pic", pics);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        Logger.error("commitLeaveInfo &&" + json.toString());
        return ApiClients.plainApi.applySpreadCard(body);
    }

    /**
     * The five summary values and every record time are divided by 1000 with truncation. Sleep
     * records and sport records become two separate arrays, either of which may be empty.
     */
    public static Call<Result<Object>> uploadSleepAndSportsData(String personId, long gotoSleepTime, long getUpSleep, long deepSleepTime,
                                                                long lightSleepTime, long wakeupTime, List<BluetoothSleepData> sleepRecords, List<BluetoothSportsData> sportRecords) {
        JsonObject json = baseParams();
        json.addProperty("personId", personId);

        json.addProperty("gotoSleepTime", gotoSleepTime / 1000);
        json.addProperty("getUpSleep", getUpSleep / 1000);
        json.addProperty("deepSleepTime", deepSleepTime / 1000);
        json.addProperty("lightSleepTime", lightSleepTime / 1000);
        json.addProperty("wakeupTime", wakeupTime / 1000);

        JsonArray sleeps = new JsonArray();
        for (int i = 0; i < sleepRecords.size(); i++) {
            JsonObject sleep = new JsonObject();
            sleep.addProperty("time", sleepRecords.get(i).getTime() / 1000);
            sleep.addProperty("state", sleepRecords.get(i).getState());
            sleeps.add(sleep);
        }
        json.add("sleepRecords", sleeps);

        JsonArray sports = new JsonArray();
        for (int i = 0; i < sportRecords.size(); i++) {
            JsonObject sport = new JsonObject();
            sport.addProperty("startTime", sportRecords.get(i).getStartTime() / 1000);
            sport.addProperty("endTime", sportRecords.get(i).getEndTime() / 1000);
            sport.addProperty("step", sportRecords.get(i).getStep());
            sport.addProperty("type", sportRecords.get(i).getType());
            sport.addProperty("calorie", sportRecords.get(i).getCalorie());
            sport.addProperty("distance", sportRecords.get(i).getDistance());
            sports.add(sport);
        }
        json.add("sportRecords", sports);
        Logger.error("uploadSleepAndSportsData====:$$" + json.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return ApiClients.plainApi.getSswUploadMobileTelephoneData(body);
    }

    /**
     * Like makeOrder, but also sends an order type, an optional parentId and optional per-person
     * information, and uses a different endpoint.
     */
    public static Call<Result<WbOrderInfo>> makeOrderWithType(String personId, float totalMoney, int type, String parentId, List<DirectBean> directBeanList, List<WbProductItem> lists) {
        JsonObject json = baseParams();
        json.addProperty("personId", personId);
        json.addProperty("totalMoney", totalMoney);
        json.addProperty("type", type);
        // parentId is left out entirely when it is null or empty, rather than sent as an empty
        // value.
        if (!TextUtils.isEmpty(parentId)) {
            json.addProperty("parentId", parentId);
        }
        JsonArray hearts = new JsonArray();
        for (int i = 0; i < lists.size(); i++) {
            JsonObject heart = new JsonObject();
            heart.addProperty("id", lists.get(i).getId());
            heart.addProperty("price", lists.get(i).getPrice());
            heart.addProperty("num", lists.get(i).getNum());
            hearts.add(heart);
        }

        json.add("products", hearts);

        // The information key is added only when there is at least one person; a null or empty
        // list omits it.
        if (directBeanList != null && directBeanList.size() > 0) {
            JsonArray directs = new JsonArray();
            for (int i = 0; i < directBeanList.size(); i++) {
                JsonObject direct = new JsonObject();
                direct.addProperty("name", directBeanList.get(i).getName());
                // Keys differ from the getters: getIdCard is sent as idCardNo and getQiniuId as
                // portrait.
                direct.addProperty("idCardNo", directBeanList.get(i).getIdCard());
                direct.addProperty("portrait", directBeanList.get(i).getQiniuId());
                direct.addProperty("relationType", directBeanList.get(i).getRelationType());
                direct.addProperty("relationName", directBeanList.get(i).getRelationName());
                directs.add(direct);
            }
            json.add("information", directs);
        }

        Logger.error("makeOrder====:$$" + json.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return ApiClients.plainApi.makeDelayServiceOrder(body);
    }


    /**
     * The award fields are passed through as strings unchanged, and the picture hashes are sent
     * under imgs in list order.
     */
    public static Call<Result<Object>> submitRepairApply(String personId, String title, String levelId, int typeId, String awardOrg, String awardDate, List<String> picHashs) {
        JsonObject json = baseParams();
        json.addProperty("personId", personId);
        json.addProperty("title", title);
        json.addProperty("levelId", levelId);
        json.addProperty("typeId", typeId);
        json.addProperty("awardOrg", awardOrg);
        json.addProperty("awardDate", awardDate);
        JsonArray pics = new JsonArray();
        for (int i = 0; i < picHashs.size(); i++) {
            pics.add(picHashs.get(i));
        }

        json.add("imgs", pics);

        Logger.error("getRepairApply &&" + json.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return ApiClients.plainApi.applyHonour(body);
    }

    /**
     * Each answer entry pairs a question id with its answer; cardNumAndMD5 is sent under the md5
     * key.
     */
    public static Call<Result<Object>> submitQuestionnaire(String personId, String questionnairesId, String cardNumAndMD5, List<questionnaireDetailModle> answersList) {
        JsonObject json = baseParams();
        json.addProperty("personId", personId);
        json.addProperty("questionnairesId", questionnairesId);
        json.addProperty("md5", cardNumAndMD5);
        JsonArray answers = new JsonArray();
        for (int i = 0; i < answersList.size(); i++) {
            JsonObject heart = new JsonObject();
            heart.addProperty("questionId", answersList.get(i).getQuestionId());
            heart.addProperty("answer", answersList.get(i).getAnswer());
            answers.add(heart);
        }

        json.add("answers", answers);

        Logger.error("makeOrder====:$$" + json.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return ApiClients.plainApi.submitQuestionnairesOptions(body);
    }

    public static Call<Result<Object>> saveMuseumContents(String personId, int classId, int themeId, int isFormal, String title,
                                                          List<technologyMuseumEditModel.contentsBean> mEditcontentList,
                                                          List<technologyMuseumEditModel.contentsBean.contentBean> mEditcontentBeanList) {
        // Each content section groups the items of the same type with their image and file hashes
        JsonObject json = baseParams();
        // classId is sent as typeId, themeId as activityId and isFormal as saveType.
        json.addProperty("personId", personId);
        json.addProperty("typeId", classId);
        json.addProperty("activityId", themeId);
        json.addProperty("saveType", isFormal);
        json.addProperty("title", title);
        JsonArray contents = new JsonArray();
        // For each section, the whole flat item list is scanned and every item whose type equals
        // the section's type is copied in. So if two sections share a type, both get those items,
        // and items of a type with no section are not sent. For example, sections of types 1 and 2
        // with items of types 1, 1, 2 give section 1 two entries and section 2 one.
        for (int i = 0; i < mEditcontentList.size(); i++) {
            JsonObject content = new JsonObject();
            content.addProperty("type", mEditcontentList.get(i).getType());
            JsonArray contentBeanList = new JsonArray();
            for (int j = 0; j < mEditcontentBeanList.size(); j++) {
                if (mEditcontentBeanList.get(j).getType() == mEditcontentList.get(i).getType()) {
                    JsonObject titles = new JsonObject();
                    titles.addProperty("title", mEditcontentBeanList.get(j).getTitle());
                    JsonArray imagehash = new JsonArray();
                    // Image entries are sent as given, while each file is reduced to its hash;
                    // getImages and getFiles must both be non-null.
                    for (int k = 0; k < mEditcontentBeanList.get(j).getImages().size(); k++) {
                        imagehash.add(mEditcontentBeanList.get(j).getImages().get(k));
                    }
                    JsonArray filehash = new JsonArray();
                    for (int k = 0; k < mEditcontentBeanList.get(j).getFiles().size(); k++) {
                        filehash.add(mEditcontentBeanList.get(j).getFiles().get(k).getHash());
                    }
                    titles.add("images", imagehash);
                    titles.add("files", filehash);
                    contentBeanList.add(titles);
                }
            }
            content.add("content", contentBeanList);
            contents.add(content);
        }
        json.add("contents", contents);

        Logger.error(json.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return ApiClients.plainApi.getTechnologyMuseumUpdateInfoList(body);
    }

    public static Call<Result<Object>> submitActivityComment(String personId, String type, int activityId, List<String> evaluation_comment, String comment_content) {
        JsonObject json = baseParams();
        json.addProperty("personId", personId);
        json.addProperty("type", type);
        // type goes as a string and activityId as a number; the image list keeps its order.
        json.addProperty("activityId", activityId);
        json.addProperty("comment", comment_content); // 评论内容
        JsonArray pics = new JsonArray();
        for (int i = 0; i < evaluation_comment.size(); i++) {
            pics.add(evaluation_comment.get(i));
        }
        json.add("images", pics);//图片hash
        Logger.error(json.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return ApiClients.plainApi.getTechnologyMuseumEvaluateSudentList(body);
    }

    public static Call<Result<Object>> submitScores(String personId, List<technologyMuseumEvaluateSudentModel> studentList, String activityId) {
        JsonObject json = baseParams();
        json.addProperty("personId", personId);
        json.addProperty("activityId", activityId); //活动编号
        JsonArray pics = new JsonArray();
        for (int i = 0; i < studentList.size(); i++) {
            // Only entries with a score of zero or more are sent, e.g. scores -1, 3 and 0 produce
            // two entries.
            if (!(studentList.get(i).getScore() < 0)) {
                JsonObject studentInfo = new JsonObject();
                studentInfo.addProperty("commentPersonId", studentList.get(i).getPersonId());
                studentInfo.addProperty("score", studentList.get(i).getScore());
                pics.add(studentInfo);
            }
        }
        json.add("scores", pics);
        // With nothing to send, null is returned instead of a Call, so callers must check for null
        // before enqueuing.
        if (pics.size() <= 0) {
            return null;
        }
        Logger.error(json.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return ApiClients.plainApi.getStar(body);
    }

    public static Call<Result<Object>> submitHomeworkInfo(String reasonTitle, List<LocalMedia> selectList, String stuId, String homeworkId) {
        JsonObject json = baseParams();
        JsonArray pics = new JsonArray();
        JsonArray voices = new JsonArray();
        JsonArray videos = new JsonArray();
        // Each selected item is sorted by its media type into pics, videos or voices; any other
        // value matches no case and the item is not sent.
        for (int i = 0; i < selectList.size(); i++) {
            // 1: image, 2: video, 3: audio
            switch (PictureMimeType.isPictureType(selectList.get(i).getPictureType())) {
                case 1:
                    pics.add(selectList.get(i).getHash());
                    break;
                case 2:
                    JsonObject videoInfo = new JsonObject();
                    videoInfo.addProperty("hash", selectList.get(i).getHash());
                    videoInfo.addProperty("cover", selectList.get(i).getCover());
                    // Video duration is divided by 1000 with truncation, e.g. 15300 becomes 15,
                    // while the audio entry below sends getDuration unchanged; only video entries
                    // carry a cover.
                    videoInfo.addProperty("time", selectList.get(i).getDuration() / 1000);
                    videos.add(videoInfo);
                    break;
                case 3:
                    JsonObject videoInfo1 = new JsonObject();
                    videoInfo1.addProperty("hash", selectList.get(i).getHash());
                    videoInfo1.addProperty("time", selectList.get(i).getDuration());
                    voices.add(videoInfo1);
                    break;
            }
        }
        json.add("pics", pics);
        json.add("voices", voices);
        json.add("videos", videos);
        json.addProperty("description", reasonTitle);
        // The student id is sent as personId and the text as description.
        json.addProperty("personId", stuId);
        json.addProperty("homeworkId", homeworkId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        Logger.error("submitHomeWorkInfo &&" + json.toString());
        return ApiClients.plainApi.submitHomeWork(body);
    }

    public static Call<Result<String>> submitSpecialApply(String stuId, long itemId, long applyId, List<SpecialDetailModel.ContentsBean> mFromList) {
        JsonObject json = baseParams();
        json.addProperty("personId", stuId);
        // -1 means no value, and the key is then left out rather than sent as -1; the same holds
        // for applyId below.
        if (itemId != -1) {
            json.addProperty("itemId", itemId);
        }
        if (applyId != -1) {
            json.addProperty("applyId", applyId);
        }
        JsonArray directs = new JsonArray();
        for (int i = 0; i < mFromList.size(); i++) {
            // Only questions with a non-empty answer are sent.
            if (!TextUtils.isEmpty(mFromList.get(i).getAnswers())) {
                JsonObject direct = new JsonObject();
                direct.addProperty("qid", mFromList.get(i).getId());
                direct.addProperty("answer", mFromList.get(i).getAnswers());
                directs.add(direct);
            }
        }

        json.add("answers", directs);

        Logger.error("makeOrder====:$$" + json.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // The endpoint depends only on itemId. For example, itemId 5 with applyId -1 sends itemId
        // and no applyId, and uses applySpecialMatter; itemId -1 uses newEditSuggestData.
        if (itemId == -1) {
            return ApiClients.plainApi.newEditSuggestData(body);
        } else {
            return ApiClients.plainApi.applySpecialMatter(body);
        }
    }
}
