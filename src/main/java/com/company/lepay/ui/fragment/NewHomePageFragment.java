/*
 * Home screen fragment that shows a grid of module icons, an ad banner, a list of content cards
 * and a header about the selected student. On view creation it first fills these from data cached
 * under the current student id. A HomePresenter, held as TabActionCallback, then loads fresh data
 * and calls back through the HomepageView methods, which update the adapters and rewrite the
 * cache. Request callbacks attach each Retrofit call to one shared progress dialog, and the finish
 * callbacks dismiss it. Pull-to-refresh and an EventBus message reload data, while icon, banner
 * and card taps open other screens.
 */
package com.company.lepay.ui.fragment;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.caltevan.bsbandlib.sdk.BSBandSDKManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.app.AppController;
import com.company.lepay.base.BaseFragment;
import com.company.lepay.listener.CallCancelListener;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.Logger;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.view2.HomepageView;
import com.company.lepay.chat.HomepageCache;
import com.company.lepay.session.ServerIpStore;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Ad;
import com.company.lepay.model.entity.BluetoothPersonalInfo;
import com.company.lepay.model.entity.EventMsg;
import com.company.lepay.model.entity.HomepageAttention;
import com.company.lepay.model.entity.HomepageCard;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.model.entity.Notice;
import com.company.lepay.model.entity.Reading;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.Student;
import com.company.lepay.model.entity.User;
import com.company.lepay.model.util.BannerImageLoader;
import com.company.lepay.view.TabActionCallback;
import com.company.lepay.presenter.HomePresenter;
import com.company.lepay.ui.activity.EducationInformationActivity;
import com.company.lepay.ui.activity.NoticeActivity;
import com.company.lepay.ui.activity.WebViewWithCommentActivity;
import com.company.lepay.ui.activity.chooseCourse.WebViewChooseCourseActivity;
import com.company.lepay.ui.activity.movement.bind.MovementBindActivity;
import com.company.lepay.ui.activity.movement.home.SportsHomeActivity;
import com.company.lepay.ui.activity.notice.NoticeDetailActivity;
import com.company.lepay.ui.activity.reading.ReadingH5Activity;
import com.company.lepay.ui.activity.relationShip.BindRelationShipActivity;
import com.company.lepay.ui.activity.release.notice.ShoolNoticeDetailH5;
import com.company.lepay.ui.activity.release.notify.ClassNotifyDetailH5;
import com.company.lepay.ui.adapter.HomePageIconAdapter;
import com.company.lepay.ui.adapter.HomepageCardAdapter;
import com.company.lepay.ui.base.BaseActivity;
import com.company.lepay.ui.dialog.ProgressDialog;
import com.company.lepay.ui.dialog.WheelViewDialog;
import com.company.lepay.util.DateUtils;
import com.company.lepay.util.HomepageMenuPresenter;
import com.company.lepay.util.PermissionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class NewHomePageFragment extends BaseFragment implements HomepageView, HomePageIconAdapter.OnIconClickListener, HomepageCardAdapter.OnItemClickListener {
    /**
     * Set only by showUser; showAttention reads its student list and relation flag, so showUser
     * must run before showAttention.
     */
    private User user;
    /**
     * Current student id, set in initBeforeView; it is the key for every per-student cache read,
     * and loadCachedData does nothing while it is empty.
     */
    private String userKey = "";


    TextView tv_title_nav;
    ImageView ivBanner;
    private HomePageIconAdapter homePageIconAdapter;
    RecyclerView recyclerViewIcon;
    Banner banner;
    CircleImageView fragment_new_home_page_focusheadimg;
    ImageView fragment_new_home_page_focusswitch;
    RelativeLayout fragment_new_home_page_focushlayout;
    TextView fragment_new_home_page_focusinfo1;
    TextView fragment_new_home_page_focusinfo2;
    SwipeRefreshLayout srl;
    RecyclerView recyclerView;
    private HomepageCardAdapter homepageCardAdapter;
    private ProgressDialog progressDialog;
    /**
     * Modules read from the cache in loadCachedData; showMainTitles passes this same list to
     * clearTitles before saving the new one, and it is not reassigned anywhere else.
     */
    private List<MainTitleModel> mainTitles;//所有模块
    private Call<Result<List<MainTitleModel>>> mainTitleCall;
    /**
     * Cards read from the cache; showCards clears cached cards only when this is non-null.
     */
    private List<HomepageCard> homepageCards;//卡片
    /**
     * Picture URLs of the current ads in ad order, with empty pictures left out; this is what the
     * banner displays.
     */
    private List<String> bannerImageUrls = new ArrayList<>();
    /**
     * Every current ad, including those without a picture; the banner click listener from
     * setupBanner looks ads up in it by the clicked position.
     */
    private List<Ad> adList = new ArrayList<>();
    /**
     * Ads read from the cache; setupBanner decides banner visibility from it, and showAds passes
     * it to clearAds.
     */
    private List<Ad> ads;
    /**
     * Full module list kept after each load, so a banner ad with jump type 3 can find its module
     * by code even if it is not in the icon grid.
     */
    private List<MainTitleModel> mainTitleList = new ArrayList<>();
    private TabActionCallback presenter;
    /**
     * Holds a user request only when handleUserResponse was told it is a load-more request, so
     * that the finish path can cancel it.
     */
    private Call<Result<User>> userCall;
    private BSBandSDKManager bandSdkManager;
    private HomepageCache homepageCache = null;
    private HomepageMenuPresenter navigator;
    private BluetoothAdapter bluetoothAdapter = null;

    /**
     * Both location permissions must be granted before checkBluetoothBind touches the band; only
     * the denied ones are requested.
     */
    private static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_home_page;
    }

    /**
     * Fills the icon grid, banner and card list from the cache before any network data arrives. It
     * relies on the adapters and cache built in initViews and on userKey from initBeforeView.
     */
    private void loadCachedData() {
        if (TextUtils.isEmpty(userKey)) {
            return;
        }
        // 2. 从缓存获取卡片数据
        homepageCards = homepageCache.getHomepageCards(userKey);
        // An empty or missing card cache leaves the adapter unchanged; otherwise sections are
        // numbered on the adapter's own list.
        if (homepageCards != null && homepageCards.size() > 0) {
            homepageCardAdapter.setCards(homepageCards);
            assignCardSections(homepageCardAdapter.getCards());
        }
        // 3. 从缓存获取模块数据
        mainTitles = homepageCache.getTitlesByPerson(userKey);
        // Keeps a separate copy of the cached modules for the fallback grid below, while
        // mainTitleList is cleared and refilled.
        List<MainTitleModel> mainTitleCacheList = new ArrayList<>();
        mainTitleCacheList.addAll(mainTitles);
        mainTitleList.clear();
        if (mainTitles != null) {
            if (mainTitles.size() == 0) {
                tv_title_nav.setVisibility(View.VISIBLE);
            } else {
                tv_title_nav.setVisibility(View.GONE);
                mainTitleList.addAll(mainTitles);
                //自定义
                List<MainTitleModel> top8 = homepageCache.getCustomTitles();
                // With no custom selection, the grid shows the first seven modules followed by an
                // empty MainTitleModel as the last cell. For example, 12 cached modules give items
                // 0 to 6 plus that cell, which is 8 cells or two rows of the 4-column grid; 5
                // modules give 6 cells.
                if (top8 != null && top8.size() <= 0) {
                    List<MainTitleModel> result = new ArrayList<>();
                    if (mainTitleCacheList.size() >= 7) {
                        result.addAll(mainTitleCacheList.subList(0, 7));
                    } else {
                        result.addAll(mainTitleCacheList);
                    }
                    result.add(new MainTitleModel());
                    homePageIconAdapter.setModels(result);
                } else {
                    // A non-empty custom selection is shown as is, with the same empty
                    // MainTitleModel appended as its last cell.
                    top8.add(new MainTitleModel());
                    homePageIconAdapter.setModels(top8);
                }
            }
        } else {
            tv_title_nav.setVisibility(View.VISIBLE);
        }
        // 4. 从缓存获取广告数据
        ads = homepageCache.getAds(userKey);
        if (ads != null) {
            bannerImageUrls.clear();
            // Ads without a picture are left out of the banner images but are still copied into
            // adList below.
            for (Ad ad : ads) {
                if (!TextUtils.isEmpty(ad.getPic())) {
                    bannerImageUrls.add(ad.getPic());
                }
            }
            adList.clear();
            adList.addAll(ads);
            if (bannerImageUrls != null && bannerImageUrls.size() > 0) {
                banner.setVisibility(View.VISIBLE);
                ivBanner.setVisibility(View.GONE);
                banner.setImageLoader(new BannerImageLoader());//设置图片加载器
                banner.setBannerStyle(com.youth.banner.BannerConfig.CIRCLE_INDICATOR);
                banner.setDelayTime(3000);
                // This listener only shows a toast; setupBanner, called later in initViews,
                // installs the listener that acts on adList.
                banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        ToastHelper.getInstance(getActivity()).showBottom("网络开小差");
                    }
                });
                banner.setImages(bannerImageUrls);
                banner.start();
            } else {
                banner.setVisibility(View.GONE);
                ivBanner.setVisibility(View.VISIBLE);
            }
        } else {
            banner.setVisibility(View.GONE);
            ivBanner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Numbers runs of consecutive cards that share a topTitle, starting at 1. For example,
     * topTitles A, A, B, A give sections 1, 1, 2, 3, because a title that comes back after a
     * different one starts a new section.
     */
    private void assignCardSections(List<HomepageCard> cards) {
        String last = "";
        int section = 0;
        HomepageCard current;
        for (int i = 0; i < cards.size(); i++) {
            current = cards.get(i);
            if (!last.equals(current.getTopTitle())) {
                section++;
            }
            current.setSection(section);
            last = current.getTopTitle();
        }
    }

    /**
     * 轮播图
     */
    private void setupBanner() {
        // Visibility follows the cached ads list and not adList, so an ad set that showAds loaded
        // later does not change this decision.
        if (ads != null && ads.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            ivBanner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.GONE);
            ivBanner.setVisibility(View.VISIBLE);
        }
        // Configures the image loader, indicator style and 3-second interval once; showAds only
        // swaps the images and restarts, so it depends on this having run.
        banner.setImageLoader(new BannerImageLoader());//设置图片加载器
        banner.setBannerStyle(com.youth.banner.BannerConfig.CIRCLE_INDICATOR);
        banner.setDelayTime(3000);
        banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The clicked position is used directly as an index into adList.
                Ad ad = adList.get(position);
                // Jump types 1 and 2 open a web page with the ad's title and its jumpTo as the
                // URL. Type 3 treats jumpTo as a module code, and any other type does nothing.
                if (ad.getJumpType() == 1 || ad.getJumpType() == 2) {//连接
                    Intent intent1 = new Intent();
                    intent1.putExtra("EXTRAS_IS_SHOW_TITLE", false);
                    intent1.putExtra("EXTRAS_TITLE", ad.getTitle());
                    intent1.putExtra("EXTRAS_URL", ad.getJumpTo());
                    ((BaseActivity) getActivity()).startActivityByName("com.company.lepay.ui.activity.WebViewActivity", intent1);
                } else if (ad.getJumpType() == 3) {//模快
                    for (int k = 0; k < mainTitleList.size(); k++) {
                        // Only the first module whose code matches is opened, through the same
                        // path as an icon tap; no match means no action.
                        if (mainTitleList.get(k).getCode().equals(ad.getJumpTo())) {
                            onIconClick(mainTitleList.get(k));
                            break;
                        }
                    }
                }
            }
        });
    }


    /**
     * Shows the static image in place of the banner.
     */
    @Override
    public void hideTitles() {
        banner.setVisibility(View.GONE);
        ivBanner.setVisibility(View.VISIBLE);
    }

    /**
     * Drops the listener that wraps the finished call before dismissing the shared dialog;
     * hideAttention and clearMainTitles do the same.
     */
    @Override
    public void hideCards() {
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();
    }

    @Override
    public void hideAttention() {
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();
    }

    @Override
    public void onLoadFailed() {

    }

    /**
     * Starts the first load through the presenter; pull-to-refresh uses the opposite pair of
     * flags.
     */
    @Override
    protected void initData() {
        super.initData();
        presenter.onToggle(false, true);
    }

    /**
     * Replaces the grid with the server's modules and then rewrites the module cache. An empty
     * list shows tv_title_nav and leaves the grid as it was, but the empty list is still saved.
     */
    @Override
    public void showMainTitles(List<MainTitleModel> mainTitles) {
        mainTitleList.clear();
        if (mainTitles.size() == 0) {
            tv_title_nav.setVisibility(View.VISIBLE);
        } else {
            tv_title_nav.setVisibility(View.GONE);
            mainTitleList.addAll(mainTitles);
            //自定义的
            List<MainTitleModel> top7 = new ArrayList<>();
            // Modules flagged custom take priority. For example, 10 modules with 3 custom ones
            // give a grid of those 3 plus the empty last cell, 4 cells in all; with none custom
            // the first seven are used, as in loadCachedData.
            for (int k = 0; k < mainTitles.size(); k++) {
                if (mainTitles.get(k).getIsCustom()) {
                    top7.add(mainTitles.get(k));
                }
            }
            if (top7.size() <= 0) {
                List<MainTitleModel> result = new ArrayList<>();
                if (mainTitles.size() >= 7) {
                    result.addAll(mainTitles.subList(0, 7));
                } else {
                    result.addAll(mainTitles);
                }
                result.add(new MainTitleModel());
                homePageIconAdapter.setModels(result);
            } else {
                top7.add(new MainTitleModel());
                homePageIconAdapter.setModels(top7);
            }
        }
        // The old titles come from the startup cache read, and they are cleared only when that
        // read produced a list.
        if (this.mainTitles != null) {
            homepageCache.clearTitles(this.mainTitles);
        }
        homepageCache.saveTitles(mainTitles);
    }

    /**
     * Replaces the banner content with the server's ads and then rewrites the ad cache, clearing
     * the ads read at startup first when there were any.
     */
    @Override
    public void showAds(List<Ad> newAds) {
        bannerImageUrls.clear();
        // As in loadCachedData, only ads with a picture become banner images, while adList takes
        // all of them.
        for (Ad ad : newAds) {
            if (!TextUtils.isEmpty(ad.getPic())) {
                bannerImageUrls.add(ad.getPic());
            }
        }
        adList.clear();
        adList.addAll(newAds);
        if (bannerImageUrls != null && bannerImageUrls.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            ivBanner.setVisibility(View.GONE);
            banner.setImages(bannerImageUrls);
            banner.start();
        } else {
            banner.setVisibility(View.GONE);
            ivBanner.setVisibility(View.VISIBLE);
        }
        if (ads != null) {
            homepageCache.clearAds(ads);
        }
        homepageCache.saveAds(newAds);
    }

    @Override
    public void showCards(List<HomepageCard> cards) {
        // An empty result keeps the current cards and cache untouched. clearCards runs only when
        // cached cards were loaded earlier.
        if (cards.size() > 0) {
            // An empty card list returns without touching the cache or the adapter.
            if (homepageCards != null) {
                homepageCache.clearCards(cards);
            }
            homepageCache.saveCards(cards);
            homepageCardAdapter.setCards(cards);
            // Sections are recomputed after each replacement, because the adapter groups cards by
            // them.
            assignCardSections(homepageCardAdapter.getCards());
        }
    }

    /**
     * Opens the reading page at the URL returned by the reading request.
     */
    @Override
    public void showReading(Reading reading) {
        ((BaseActivity) getActivity()).startActivityByName(ReadingH5Activity.class.getName(), new Intent().putExtra("url", reading.getRedirectUrl()));
    }

    /**
     * The result is a relative path that gotoUrlByRelativeUrl appends to the resource base URL,
     * opening the course selection page with its title shown.
     */
    @Override
    public void showTitle(String resultItem) {
        gotoUrlByRelativeUrl(getActivity(), "选课", resultItem, true);

    }

    @Override
    public void showUser(User user) {
        this.user = user;
    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void hideRefresh() {

    }

    /**
     * Attaches the pending reading call to the dialog's cancel listener and shows the dialog until
     * a finish callback dismisses it.
     */
    @Override
    public void handleReadingResponse(Call<Result<Reading>> readingCall) {
        progressDialog.setOnCancelListener(new CallCancelListener(readingCall));
        progressDialog.show();
    }

    /**
     * A load-more request only stores its call in userCall and leaves the dialog hidden. Any other
     * request attaches its call to the dialog and shows it.
     */
    @Override
    public void handleUserResponse(Call<Result<User>> call, boolean loadMore) {
        if (loadMore) {
            userCall = call;
        } else {
            progressDialog.setOnCancelListener(new CallCancelListener(call));
            progressDialog.show();
        }
    }

    /**
     * With finish set, it cancels a pending load-more user call and stops the swipe spinner.
     * Otherwise it dismisses the dialog and resets its message, which showStudentPicker changes to
     * the switching text.
     */
    @Override
    public void setButtonsEnabled(boolean finish, boolean loadMore) {
        if (finish) {
            if (userCall != null && !userCall.isCanceled()) {
                userCall.cancel();
            }
            userCall = null;
            srl.setRefreshing(false);
        } else {
            progressDialog.setOnCancelListener(null);
            progressDialog.setMessage(getResources().getString(R.string.common_loading));
            progressDialog.dismiss();
        }
    }


    @Override
    public void handleTitleResponse(Call<Result<List<MainTitleModel>>> mainTitleCall) {
        progressDialog.setOnCancelListener(new CallCancelListener(mainTitleCall));
        progressDialog.show();
    }

    @Override
    public void handleStringResponse(Call<Result<String>> stringCall) {
        progressDialog.setOnCancelListener(new CallCancelListener(stringCall));
        progressDialog.show();
    }

    /**
     * With loading set, it cancels any pending module call and stops the swipe spinner; otherwise
     * it only dismisses the dialog.
     */
    @Override
    public void setRefreshing(boolean loading) {
        if (loading) {
            if (mainTitleCall != null && !mainTitleCall.isCanceled()) {
                mainTitleCall.cancel();
            }
            mainTitleCall = null;
            srl.setRefreshing(false);
        } else {
            progressDialog.setOnCancelListener(null);
            progressDialog.dismiss();
        }

    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void clearAds() {
    }

    @Override
    public void showData(Object result) {
    }

    @Override
    public void clearMainTitles() {
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();
    }

    /**
     * Icon taps and banner ads with jump type 3 both end here, so HomepageMenuPresenter decides
     * where a module leads.
     */
    @Override
    public void onIconClick(MainTitleModel mainTitle) {
        navigator.onMainTitleClick(mainTitle);
    }

    /**
     * Same behaviour as setButtonsEnabled: the finish path cancels the load-more call and stops
     * the spinner, and the other path dismisses the dialog and restores the loading message.
     */
    @Override
    public void setVisibility(boolean finish, boolean loadMore) {
        if (finish) {
            if (userCall != null && !userCall.isCanceled()) {
                userCall.cancel();
            }
            userCall = null;
            srl.setRefreshing(false);
        } else {
            progressDialog.setOnCancelListener(null);
            progressDialog.setMessage(getResources().getString(R.string.common_loading));
            progressDialog.dismiss();
        }
    }

    /**
     * Serializes the result of any type to JSON with Gson and reads only its telephone and
     * serverTime fields. A missing field or a JSON null is stored as an empty string; for example,
     * a result with only telephone saves that telephone and an empty serverTime. A null result
     * stores nothing and only logs.
     */
    @Override
    public void showResult(Object result) {
        if (result != null) {
            JsonParser testJsonParser = new JsonParser();
            JsonObject element = testJsonParser.parse(new Gson().toJson(result)).getAsJsonObject();
            String telephone = element.has("telephone") && !element.get("telephone").isJsonNull() ? element.get("telephone").getAsString() : null;
            String serverTime = element.has("serverTime") && !element.get("serverTime").isJsonNull() ? element.get("serverTime").getAsString() : null;
            UserSession.getInstance(getActivity()).saveTelephoneAndServerTime(telephone == null ? "" : telephone, serverTime != null ? serverTime : "");
            Logger.info("服务电话时间储存 : " + telephone + "    " + serverTime);
            return;
        }
        Logger.error("服务电话时间未储存");
    }

    /**
     * Reads the student id before the views are built, so loadCachedData can use it as the cache
     * key.
     */
    @Override
    protected void initBeforeView() {
        userKey = UserSession.getInstance(getActivity()).getStudentId();
    }

    /**
     * Binds the ButterKnife views into the unbinder field of the base class.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        // The registration check avoids registering twice when the view is created again while the
        // fragment, registered until onDestroy, still exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;

    }

    /**
     * Unregisters from EventBus in onDestroy to match the registration in onCreateView, and resets
     * AppController.flagTwo.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppController.flagTwo = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Only the icon-refresh message restarts loading through presenter.onStart; every other
     * message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg eventBus) {
        String msg = eventBus.getMessage();
        switch (msg) {
            case "event_bus_homepage_refreshicondata":
                presenter.onStart();
                break;
            default:
                break;
        }
    }

    /**
     * The dialog, cache and both adapters are created before loadCachedData because it fills them,
     * and the presenter is created only after the cached data is on screen.
     */
    @Override
    protected void initViews(View view) {
        navigator = new HomepageMenuPresenter(getActivity());
        bandSdkManager = BSBandSDKManager.getInstance();
        progressDialog = ProgressDialog.create(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.common_loading));

        homepageCache = new HomepageCache(getActivity());

        homePageIconAdapter = new HomePageIconAdapter(getActivity());
        // Four columns, so the eight cells built by showMainTitles and loadCachedData form two
        // rows.
        recyclerViewIcon.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerViewIcon.setAdapter(homePageIconAdapter);
        homePageIconAdapter.setItemClickListener(this);
        homepageCardAdapter = new HomepageCardAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(homepageCardAdapter);
        homepageCardAdapter.setOnItemClickListener(this);
        loadCachedData();
        presenter = new HomePresenter(getActivity(), this);
        // A pull reapplies the banner setup from the cached ads and then reloads with the refresh
        // flags; setRefreshing or setButtonsEnabled stops the spinner.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setupBanner();
                presenter.onToggle(true, false);

            }
        });
        srl.setColorSchemeResources(R.color.red_light, R.color.green_light, R.color.blue_light, R.color.orange_light);
        // Runs after loadCachedData, replacing the toast-only banner listener with the one that
        // acts on adList.
        setupBanner();

        super.initViews(view);
    }

    /**
     * Only the student switch button is handled; the current student's name is used to preselect
     * the picker.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_new_home_page_focusswitch:
                String name = UserSession.getInstance(getActivity()).getCurrentStudent().getName();
                showStudentPicker(name);
                break;
        }


    }

    /**
     * Lists the names of all students on the account in a wheel dialog and passes the chosen index
     * to presenter.onTabSelected. A null student list gives an empty wheel, and an index outside
     * the list is ignored.
     */
    private void showStudentPicker(String currentItem) {
        // 弹窗显示当前账号下所有的学生
        List<Student> studentList = UserSession.getInstance(getActivity()).getUser().getList();
        if (studentList == null) {
            studentList = new ArrayList<>();
        }
        final List<CharSequence> names = new ArrayList<>();
        for (Student student : studentList) {
            names.add(student.getName());
        }
        WheelViewDialog dialog = new WheelViewDialog(getContext());
        dialog.build();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setItemListener(new WheelViewDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, CharSequence item) {
                if (index >= 0 && index < names.size()) {
                    // The dialog message changes to the switching text, and a later dismiss
                    // through setButtonsEnabled or setVisibility sets it back to the loading text.
                    progressDialog.setMessage("切换中...");
                    presenter.onTabSelected(index);
                }
            }
        });
        dialog.setEntries(names);
        //默认第几条
        int selectedIndex = -1;
        for (int k = 0; k < names.size(); k++) {
            if (TextUtils.equals(currentItem, names.get(k))) {
                selectedIndex = k;
                break;
            }
        }
        dialog.showAtIndex(selectedIndex);
    }

    /**
     * Decides where a band tap goes from the server's band info. No info opens the bind page. No
     * Bluetooth adapter shows a toast. Missing location permission requests it and stops.
     * Bluetooth that is off is switched on without navigating. Any of these cases needs another
     * tap to continue.
     */
    private void checkBluetoothBind(BluetoothPersonalInfo info) {
        // Taps closer together than the 100 ms throttle interval are dropped, so the checks and
        // navigation do not run twice.
        if (ClickThrottle.isFastClick(100)) {
            return;
        }
        // 为空则进入绑定页面
        if (info == null) {
            ((BaseActivity) getActivity()).startActivityByName(MovementBindActivity.class.getName(), new Intent());
            return;
        }
        // 判断手机是否有蓝牙功能
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            ToastHelper.getInstance(getActivity()).showBottom("您的手机没有蓝牙功能");
        } else {
            // 需要定位权限
            if (!hasPermissions(LOCATION_PERMISSIONS)) {
                // Only the denied permissions are requested, with request code 10000, and the
                // method returns without waiting for the answer.
                PermissionUtils.requestPermissions(getActivity(), PermissionUtils.getDeniedPermissions(getActivity(), LOCATION_PERMISSIONS), 10000);
                return;
            }
            if (bluetoothAdapter.isEnabled()) {
                // 判断绑定那个手环
                if (TextUtils.isEmpty(info.getMacId()) || !BluetoothAdapter.checkBluetoothAddress(info.getMacId())) {
                    ((BaseActivity) getActivity()).startActivityByName(MovementBindActivity.class.getName(), new Intent());
                } else {
                    // getRemoteDevice throws IllegalArgumentException for a string that is not a
                    // valid MAC address. An empty or malformed macId is sent to the bind page instead.
                    BluetoothDevice remoteDevice = bluetoothAdapter.getRemoteDevice(info.getMacId());
                    // A device without an address leads nowhere. When no band SDK manager exists,
                    // an event is posted instead of opening the sports page.
                    if (remoteDevice != null && !TextUtils.isEmpty(remoteDevice.getAddress())) {
                        if (bandSdkManager == null) {
                            EventBus.getDefault().post(new EventMsg("NewHomepageFragment", true));
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("remoteDevice", remoteDevice);
                            intent.putExtra("macId", info.getMacId());
                            ((BaseActivity) getActivity()).startActivityByName(SportsHomeActivity.class.getName(), intent);
                        }
                    }

                }
            } else {
                // Asks the adapter to turn on and returns without navigating, so the band page
                // opens only on a later tap.
                bluetoothAdapter.enable();
            }
        }
    }

    /**
     * Returns true only when every listed permission is granted, and true for an empty array.
     */
    private boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Loads the current student's portrait and fills the header. With attendance data it shows
     * entry and leave times; without it, it shows school, name and class. It relies on showUser
     * having set user, and it opens the relationship binding page when the relation is incomplete
     * and a session user exists.
     */
    @Override
    public void showAttention(HomepageAttention attention) {
        Student student = UserSession.getInstance(getActivity()).getCurrentStudent();
        // The same drawable is used as placeholder and error image, and transitions are turned off
        // so the portrait appears at once.
        RequestBuilder<Drawable> builder = Glide.with(getActivity()).load(student.getPortrait());
        builder.apply(new RequestOptions().error(R.drawable.teacher_leave_icon_leave_pople).placeholder(R.drawable.teacher_leave_icon_leave_pople));
        builder.transition(new DrawableTransitionOptions().dontTransition());
        builder.into(fragment_new_home_page_focusheadimg);
        if (attention != null) {
            fragment_new_home_page_focushlayout.setVisibility(View.VISIBLE);
            // A time of 0 means no record and is shown in red with the no-data text. Other values
            // are seconds, multiplied by 1000 to give milliseconds; for example, 90 becomes 90000.
            if (attention.getEntryTime() == 0) {
                fragment_new_home_page_focusinfo1.setTextColor(getResources().getColor(R.color.red_f3525f));
                fragment_new_home_page_focusinfo1.setText("入校  暂无数据");
            } else {
                fragment_new_home_page_focusinfo1.setTextColor(getResources().getColor(R.color.black_444444));
                fragment_new_home_page_focusinfo1.setText("入校" + "  " + DateUtils.format(attention.getEntryTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
            }
            if (attention.getLeaveTime() == 0) {
                fragment_new_home_page_focusinfo2.setTextColor(getResources().getColor(R.color.red_f3525f));
                fragment_new_home_page_focusinfo2.setText("离校" + "  " + "暂无数据");
            } else {
                fragment_new_home_page_focusinfo2.setTextColor(getResources().getColor(R.color.black_444444));
                fragment_new_home_page_focusinfo2.setText("离校" + "  " + DateUtils.format(attention.getLeaveTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
            }
            // The switch button shows only when the account has more than one student. INVISIBLE
            // keeps its space in the layout.
            if (user.getList().size() > 1) {
                fragment_new_home_page_focusswitch.setVisibility(View.VISIBLE);
            } else {
                fragment_new_home_page_focusswitch.setVisibility(View.INVISIBLE);
            }

        } else {
            fragment_new_home_page_focusinfo1.setTextColor(getResources().getColor(R.color.black_444444));
            fragment_new_home_page_focusinfo2.setTextColor(getResources().getColor(R.color.black_444444));
            fragment_new_home_page_focusinfo1.setText(student.getSchoolName());
            fragment_new_home_page_focusinfo2.setText(student.getName() + "  " + student.getClassesName());
            // Without attendance data, the whole header is hidden for an account with a single
            // student.
            if (user.getList().size() > 1) {
                fragment_new_home_page_focushlayout.setVisibility(View.VISIBLE);
                fragment_new_home_page_focusswitch.setVisibility(View.VISIBLE);
            } else {
                fragment_new_home_page_focushlayout.setVisibility(View.GONE);
                fragment_new_home_page_focusswitch.setVisibility(View.INVISIBLE);
            }
        }

        // Runs after the header is filled, whichever branch was taken.
        if (!user.isHasCompleteRelation()) {
            if (UserSession.getInstance(getActivity()).getUser() != null) {
                ((BaseActivity) getActivity()).startActivityByName(BindRelationShipActivity.class.getName(), new Intent());
            }
        }
    }

    /**
     * Attaches the band info call to the dialog and shows it until a finish callback dismisses it.
     */
    @Override
    public void handleBluetoothResponse(Call<Result<BluetoothPersonalInfo>> call) {
        progressDialog.setOnCancelListener(new CallCancelListener(call));
        progressDialog.show();
    }

    /**
     * Band info from the presenter goes straight to checkBluetoothBind.
     */
    @Override
    public void showBluetoothInfo(BluetoothPersonalInfo info) {
        checkBluetoothBind(info);
    }


    /**
     * 进入课程H5
     *
     * @param relativeUrl
     */
    public void gotoUrlByRelativeUrl(Context context, String title, String relativeUrl, boolean isShowTitle) {
        // Opens the course selection web page, with the title and title visibility passed as
        // extras.
        Intent intent = new Intent(context, WebViewChooseCourseActivity.class);
        intent.putExtra("EXTRAS_TITLE", title);
        intent.putExtra("EXTRAS_IS_SHOW_TITLE", isShowTitle);
        // The relative path is appended to the resource base URL with no separator added, so one
        // of them must supply the slash.
        String resUrl = ServerIpStore.getInstance(context).getResourceUrl() + relativeUrl;
        Logger.info("gotoUrlByRelativeUrl---->" + resUrl);
        intent.putExtra("EXTRAS_URL", resUrl);
        context.startActivity(intent);
    }

    /**
     * Builds a Notice from the clicked card and routes the click by card type and by which view
     * was tapped. Type 1 is education news, type 2 public announcements and type 4 teacher
     * notifications; any other type does nothing.
     */
    @Override
    public void onItemClick2(View view, HomepageCard homepageCard) {
        // createTime is in seconds and becomes milliseconds before it is formatted for the Notice.
        Notice notice = new Notice(String.valueOf(homepageCard.getId()),
                homepageCard.getType(),
                homepageCard.getTitle(),
                homepageCard.getIntro(),
                homepageCard.getFormatClicksNum(),
                homepageCard.getImg(), DateUtils.formatTime(homepageCard.getCreateTime() * 1000L),
                homepageCard.getUrl());
        notice.setContentType(homepageCard.getContentType());
        notice.setCanEdit(homepageCard.getCanEdit());
        notice.setContent(homepageCard.getContent());
        notice.setPics(homepageCard.getPics());
        notice.setCategoryName(homepageCard.getCategoryName());
        switch (homepageCard.getType()) {
            case 1:
                // For type 1, only the more link and the item layout react; a tap on any other
                // view does nothing.
                if (view.getId() == R.id.tv_more) {
                    ((BaseActivity) getActivity()).startActivityByName(EducationInformationActivity.class.getName(), new Intent());
                } else if (view.getId() == R.id.layout_item) {//教育资讯详情
                    Intent intent = new Intent(getActivity(), WebViewWithCommentActivity.class);
                    intent.putExtra("noticeId", "" + homepageCard.getId());
                    intent.putExtra("title", getString(R.string.education_information));
                    intent.putExtra("notice", notice);
                    intent.putExtra("url", homepageCard.getUrl());
                    startActivity(intent);
                }
                break;
            case 2:
                if (view.getId() == R.id.tv_more) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("KEY_NOTICE_TYPE", 2);
                    ((BaseActivity) getActivity()).startActivityByName(NoticeActivity.class.getName(), intent1);
                } else {//公告详情
                    // Content type 4 opens the native detail page, and every other content type
                    // opens the H5 page. Both start with request code 1001.
                    if (notice.getContentType() == 4) {
                        Intent intent2 = new Intent(getActivity(), NoticeDetailActivity.class);
                        intent2.putExtra("notice", notice);
                        intent2.putExtra("title", getString(R.string.public_announcement));
                        startActivityForResult(intent2, 1001);
                    } else {
                        Intent intent1 = new Intent(getActivity(), ShoolNoticeDetailH5.class);
                        intent1.putExtra("notice", notice);
                        intent1.putExtra("title", getString(R.string.public_announcement));
                        startActivityForResult(intent1, 1001);
                    }

                }
                break;
            case 4:
                // The more link opens the teacher notification list titled with the card's top
                // title.
                if (view.getId() == R.id.tv_more) {//老师通知
                    Intent intent2 = new Intent();
                    intent2.putExtra("title", homepageCard.getTopTitle());
                    ((BaseActivity) getActivity()).startActivityByName("com.company.lepay.ui.activity.TeacherNotificationActivity", intent2);
                } else {
                    // An empty top title falls back to the default teacher notification title for
                    // the detail page.
                    String title = TextUtils.isEmpty(homepageCard.getTopTitle()) ? getString(R.string.teacher_notification) : homepageCard.getTopTitle();
                    Intent intent2 = new Intent(getActivity(), ClassNotifyDetailH5.class);
                    intent2.putExtra("detailId", homepageCard.getId());
                    intent2.putExtra("title", title);
                    startActivity(intent2);
                }
                break;
        }
    }

}
