/*
 * Holds the signed-in user and several app flags, mostly backed by named stores from PrefsHelper.
 * The User object is cached in memory: getUser builds it from the UserShared store on first use,
 * and login and saveUser write every field to both the store and the cache. logout clears that
 * store and drops the cache, so the next getUser rebuilds the user from whatever the store then
 * holds. Token, student and style lookups all go through getUser, and the current student is
 * chosen by an index kept in the same store. Recent titles are kept as one delimited string of
 * JSON entries.
 */
package com.company.lepay.session;

import android.content.Context;
import android.text.TextUtils;

import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.model.entity.Student;
import com.company.lepay.model.entity.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class UserSession {
    private static UserSession instance;

    private Context context;

    private User user;

    private UserSession(Context context) {
        this.context = context;
    }

    /**
     * 获得{@link UserSession}的实例。
     */
    public static UserSession getInstance(Context context) {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession(context);
                }
            }
        }

        return instance;
    }

    /**
     * 返回隐私保护条款时间戳
     **/
    public long getPrivacyProtocolTime() {
        return PrefsHelper.getInstance(context, "UserShared").getLong("r_privacy_protocol", 0l);
    }

    /**
     * 保存隐私保护条款时间戳
     **/
    public void savePrivacyProtocolTime(long privacyProtocolTime) {
        PrefsHelper.getInstance(context, "UserShared").putLong("r_privacy_protocol", privacyProtocolTime);
    }

    /**
     * 获取是否同意了用户隐私保护条款
     *
     * @return true 同意，false 不同意
     **/
    public boolean isPrivacyProtocolAgreed() {
        // The agreement flag and the pending-upload flag live in the TAG_NEED_STATUS store, not in
        // UserShared, so logout does not reset them.
        return PrefsHelper.getInstance(context, "TAG_NEED_STATUS").getBoolean("r_privacy_protocol_status", false);
    }

    /**
     * 设置是否同意了用户隐私保护条款
     *
     * @param isAgree 是否同意保护条款 true 同意，false 不同意
     **/
    public void savePrivacyProtocolStatus(boolean isAgree) {
        PrefsHelper.getInstance(context, "TAG_NEED_STATUS").putBoolean("r_privacy_protocol_status", isAgree);
    }

    /**
     * 保存隐私协议是否需要更新到服务器
     *
     * @param isNeed true 需要保存到服务器 false 不需要保存到服务器
     **/
    public void savePrivacyUpdateNeeded(boolean isNeed) {
        PrefsHelper.getInstance(context, "TAG_NEED_STATUS").putBoolean("r_privacy_protocol_need_update", isNeed);
    }

    /**
     * 判断隐私协议是否需要更新到服务器
     *
     * @return true 需要更新到服务器，false 不需要更新
     **/
    public boolean isPrivacyUpdateNeeded() {
        return PrefsHelper.getInstance(context, "TAG_NEED_STATUS").getBoolean("r_privacy_protocol_need_update", false);
    }

    /**
     * 返回是否已经登录
     */
    public boolean isLoggedIn() {
        // getUser never returns null, so this comes down to the cached or stored login flag.
        return getUser() != null && getUser().isLoginStatus();
    }

    public String getServerTime() {
        String serverTime = PrefsHelper.getInstance(context, "UserShared").getString("r_servertime", "工作日9:00-18:00");

        return serverTime;
    }


    public String getTelephone() {
        String telephone = PrefsHelper.getInstance(context, "UserShared").getString("r_telephone", "000-00000000");
        return telephone;
    }


    public void saveTelephoneAndServerTime(String telePhone, String serverTime) {
        PrefsHelper.getInstance(context, "UserShared").putString("r_telephone", telePhone);
        PrefsHelper.getInstance(context, "UserShared").putString("r_servertime", serverTime);
    }

    /**
     * 最近使用记录以 JSON 字符串保存，各条之间用 ∴ 分隔
     */
    public List<MainTitleModel> getRecentTitles() {
        // Entries are joined by ∴, with a trailing one after the last, and split drops trailing
        // empty pieces, so "A∴B∴" gives [A, B]. An empty stored value splits into a single empty
        // string, which is treated as no history.
        String jsonHistory = PrefsHelper.getInstance(context, "HOMEPAGESETTING_RECENTLYSED_DATA").getString("linya_history", "");
        String[] array = jsonHistory.split("∴");
        List list = new ArrayList<>(Arrays.asList(array));
        List<MainTitleModel> resultList = new ArrayList<>();
        if (list.size() == 1 && ((String)list.get(0)).equals("")){
            list.clear();
        }else {
            Gson gson = new Gson();
            for (int i = 0; i < list.size(); i++) {
                MainTitleModel mainTitleModel = gson.fromJson((String) list.get(i), MainTitleModel.class);
                resultList.add(mainTitleModel);
            }
        }
        return resultList;
    }

    public void addRecentTitle(MainTitleModel item) {
        Gson gson = new Gson();
        // Items without a name are not recorded, because the name is what identifies duplicates.
        if (item == null || item.getName() == null || TextUtils.isEmpty(item.getName()))
            return;
        String jsonHistory = PrefsHelper.getInstance(context, "HOMEPAGESETTING_RECENTLYSED_DATA").getString("linya_history", "");
        String[] array = jsonHistory.split("∴");
        List list = new ArrayList<>(Arrays.asList(array));
        // When history exists, only the first entry with the same name is removed before the new
        // entry goes to the front.
        if (list.size() > 0 && !TextUtils.isEmpty(jsonHistory))  // 已有记录时先去掉同名的旧记录
        {
            for (int i = 0; i < list.size(); i++) {
                MainTitleModel model = gson.fromJson((String) list.get(i), MainTitleModel.class);
                if (item.getName().equals(model.getName())) {
                    list.remove(i);
                    break;
                }
            }
            // 将该记录放到头部，最多保留10条
            list.add(0, gson.toJson(item));
            // History holds at most 10 entries, so after one is added at most one needs dropping,
            // and the oldest, at the end, goes. For example, 10 stored entries plus a new name
            // gives 11, which is trimmed back to 10.
            if (list.size() > 10)
                list.remove(list.size() - 1);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                // Every entry, including the last, gets a trailing ∴, which matches the format
                // getRecentTitles splits.
                sb.append((String) list.get(i)+"∴");
            }
            PrefsHelper.getInstance(context, "HOMEPAGESETTING_RECENTLYSED_DATA").putString("linya_history", sb.toString());
        } else {
            // For the first entry, the history is just this item's JSON followed by the separator.
            PrefsHelper.getInstance(context, "HOMEPAGESETTING_RECENTLYSED_DATA").putString("linya_history", gson.toJson(item)+"∴");
        }
    }

    public void clearRecentTitles(){
        PrefsHelper.getInstance(context, "HOMEPAGESETTING_RECENTLYSED_DATA").putString("linya_history", "");
    }

    /**
     * 是否对当前用户显示提示
     */
    public boolean shouldShowTips() {
        // Defaults to true, so tips show until hideGuideTips stores false.
        boolean b = PrefsHelper.getInstance(context, "UserShared_Is_Guide").getBoolean("IS_SHOW_TIPS", true);
        return b;
    }

    /**
     * 不再显示引导提示
     */
    public void hideGuideTips() {
        PrefsHelper.getInstance(context, "UserShared_Is_Guide").putBoolean("IS_SHOW_TIPS", false);
    }

    /**
     * 获取Token
     */
    public String getToken() {
        // An empty token is reported as "-1"; getUser also defaults a missing stored token to
        // "-1".
        String token = getUser().getToken();
        if (TextUtils.isEmpty(token))
            token = "-1";
        return token;
    }

    /**
     * 获取rToken
     */
    public String getRToken() {
        String token = getUser().getrToken();
        if (TextUtils.isEmpty(token))
            token = "-1";
        return token;
    }

    /**
     * 返回是否是首次登录
     */
    public boolean isFirstLogin() {
        // Defaults to true until markNotFirstLogin is called. The flag is kept in its own store,
        // so logout does not reset it.
        boolean b = PrefsHelper.getInstance(context, "UserShared_First_Login").getBoolean("KEY_IS_FIRST_LOGIN", true);
        return b;
    }

    public void markNotFirstLogin() {
        PrefsHelper.getInstance(context, "UserShared_First_Login").putBoolean("KEY_IS_FIRST_LOGIN", false);
    }

    /**
     * 保存风格类型名称
     */
    public void saveStyleTypeName(String styleTypeName) {
        // The key carries the current student id, so each child keeps its own style name; for
        // student id 42 the key is STYLE_TYPE_NAME42. With no stored value, getStyleTypeName
        // returns 全校.
        PrefsHelper.getInstance(context, "UserShared_Style_Type_Name").putString("STYLE_TYPE_NAME" + getStudentId(), styleTypeName);
    }

    public String getStyleTypeName() {
        String styleTypeName = PrefsHelper.getInstance(context, "UserShared_Style_Type_Name").getString("STYLE_TYPE_NAME" + getStudentId(), "全校");
        return styleTypeName;
    }

    public boolean isNewVersion() {
        // Reads the "address" key, which saveUser also writes with the user's address. It returns
        // true when that key is absent, because the default is the text being compared, or when
        // the stored value is exactly isNewVersion.
        return PrefsHelper.getInstance(context, "UserShared").getString("address", "isNewVersion").equals("isNewVersion");
    }

    /**
     * 保存登录状态
     */
    public void saveLoginStatus(boolean loginStatus) {
        // Updates the store and the cached user; getUser loads the user first if needed.
        PrefsHelper.getInstance(context, "UserShared").putBoolean("KEY_LOGIN_STATUS", loginStatus);
        getUser().setLoginStatus(loginStatus);
    }


    public int getStudentIndex() {
        return PrefsHelper.getInstance(context, "UserShared").getInt("INDEX", 0);
    }

    /**
     * 保存孩子下标
     */
    public void saveStudentIndex(int studentIndex) {
        PrefsHelper.getInstance(context, "UserShared").putInt("INDEX", studentIndex);
    }

    /**
     * 获取学生ID
     */
    public String getStudentId() {
        Student student = getCurrentStudent();
        // With an empty student list, getCurrentStudent returns a new Student, so the id then
        // comes from that blank object rather than from this "-1".
        String stuId = (student != null) ? student.getId() : "-1";
        return stuId;
    }

    /**
     * 获取学校ID
     */
    public String getSchoolId() {
        Student student = getCurrentStudent();
        String schoolId = (student != null) ? student.getSchoolId() : "-1";
        return schoolId;
    }

    public Student getCurrentStudent() {
        // The saved index is used only when it falls within the list; an index out of range, such
        // as 3 with two students, falls back to the first student.
        int index = getStudentIndex();
        List<Student> studentList = getUser().getList();
        // A null or empty student list yields a new empty Student rather than null.
        if (studentList == null || studentList.size() == 0) {
            return new Student();
        }
        if (studentList.size() > index) {
            return studentList.get(index);
        }
        return studentList.size() > 0 ? studentList.get(0) : null;
    }

    public void login(User user) {
        if (user == null) {
            return;
        }

        // The login flag is written to the store and set on the cached user before saveUser runs,
        // because saveUser copies every other field but not the login flag.
        PrefsHelper.getInstance(context, "UserShared").putBoolean("KEY_LOGIN_STATUS", true);
        if (this.user == null) {
            this.user = new User();
        }

        this.user.setLoginStatus(true);

        saveUser(user);
    }

    public void logout() {
        // Clears the UserShared store and drops the cached user; other named stores, such as the
        // first-login and privacy flags, are kept.
        PrefsHelper.getInstance(context, "UserShared").clear();
        user = null;
    }

    /**
     * Writes each field to the UserShared store, with the student list and auth list stored as
     * objects. It then copies the same fields into the cached user, creating it if needed, and
     * leaves the login flag as it was.
     */
    public void saveUser(User user) {
        PrefsHelper prefs = PrefsHelper.getInstance(context, "UserShared");
        prefs.putString("KEY_TOKEN", user.getToken());
        prefs.putString("Id", user.getId());
        prefs.putString("USERNAME", user.getUsername());
        prefs.putString("REALNAME", user.getReal_name());
        prefs.putString("r_token", user.getrToken());
        prefs.putObject("LIST", user.getList());
        prefs.putObject("auth", user.getAuth());
        prefs.putString("portrait", user.getPortrait());
        prefs.putString("r_user_id", user.getrUserId());
        prefs.putString("address", user.getAddress());
        prefs.putString("birthday", user.getBirthday());
        prefs.putString("IDCard", user.getIDCard());
        prefs.putInt("sex", user.getSex());

        if (this.user == null) {
            this.user = new User();
        }

        this.user.setId(user.getId());
        this.user.setUsername(user.getUsername());
        this.user.setReal_name(user.getReal_name());

        this.user.setList(user.getList());

        this.user.setrToken(user.getrToken());
        this.user.setToken(user.getToken());
        this.user.setAuth(user.getAuth());
        this.user.setPortrait(user.getPortrait());
        this.user.setrUserId(user.getrUserId());
        this.user.setIDCard(user.getIDCard());
        this.user.setAddress(user.getAddress());
        this.user.setBirthday(user.getBirthday());
        this.user.setSex(user.getSex());
    }

    /**
     * 返回当前用户，首次调用时从本地读取
     */
    public User getUser() {
        if (user == null) {
            // Missing values default to "-1" for id and token, empty strings for the other text
            // fields, 0 for sex and false for login.
            user = new User();
            PrefsHelper prefs = PrefsHelper.getInstance(context, "UserShared");
            user.setLoginStatus(prefs.getBoolean("KEY_LOGIN_STATUS", false));
            user.setId(prefs.getString("Id", "-1"));
            user.setUsername(prefs.getString("USERNAME", ""));
            user.setReal_name(prefs.getString("REALNAME", ""));
            user.setrUserId(prefs.getString("r_user_id", ""));
            user.setrToken(prefs.getString("r_token", ""));

            // TypeTokens carry the generic types List<Student> and List<String>, so the stored
            // objects are read back as those lists.
            Type studType = new TypeToken<List<Student>>() {
            }.getType();
            user.setList((List) prefs.getObject("LIST", studType));

            Type authType = new TypeToken<List<String>>() {
            }.getType();
            user.setAuth((List) prefs.getObject("auth", authType));
            user.setToken(prefs.getString("KEY_TOKEN", "-1"));

            user.setPortrait(prefs.getString("portrait", ""));
            user.setIDCard(prefs.getString("IDCard", ""));
            user.setAddress(prefs.getString("address", ""));
            user.setBirthday(prefs.getString("birthday", ""));
            user.setSex(prefs.getInt("sex", 0));
        }

        return user;
    }
}
