/*
 * Runs the wristband replacement shop screen: a paged product list, a shopping cart kept in memory
 * and in a WbProductCache, and a check for an unfinished order. Adding a product animates an icon
 * into the cart, and the cart change is then posted on EventBus. onEventMainThread is the single
 * place that turns those events into changes to cartItems, the list rows, the store and the badge.
 * The popup cart and the settlement screen read cartItems, and studentCard supplies the card id
 * for the order and product requests. EventBus registration in onCreate must be paired with
 * unregistration in onDestroy.
 */
package com.company.lepay.ui.activity.wristbands;

import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

import com.company.lepay.R;
import com.company.lepay.adapter.WristBandsRecyclerAdapter;
import com.company.lepay.adapter.WristBandsShopCartRecyclerAdapter;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.base.BaseRecyclerViewActivity;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.Logger;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.chat.WbProductCache;
import com.company.lepay.model.entity.EventBusWbCart;
import com.company.lepay.model.entity.EventBusWbOrderHandle;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.Student;
import com.company.lepay.model.entity.WbOrderInfo;
import com.company.lepay.model.entity.WbOrderItem;
import com.company.lepay.model.entity.WbProductItem;
import com.company.lepay.mvp.presenter.order.ProductPresenter;
import com.company.lepay.view.ReadyView;
import com.company.lepay.ui.activity.wristbands.fragment.WristBandsPayFragment;
import com.company.lepay.common.display.DensityUtil;
import com.company.lepay.util.DividerItemDecoration;
import com.company.lepay.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WristBandsActivity extends BaseRecyclerViewActivity<ProductPresenter, WbProductItem> implements ReadyView {
    /**
     * Page of the last product request; it starts at 0, so the first load that is not a refresh
     * asks for page 1.
     */
    private int page = 0;
    /**
     * Created in initWidget, so cart handlers must not run before initWidget.
     */
    WbProductCache cartStore;
    /**
     * In-memory cart entries matched to list rows by getId(); each entry's getNum() is the
     * quantity.
     */
    ArrayList<WbProductItem> cartItems = new ArrayList<>();
    RelativeLayout mShoppingCartLayout;
    AppCompatTextView mCartNumber;

    AppCompatImageView mShoppingCart;
    RelativeLayout mRootView;
    private int statusBarHeight = 0;
    /**
     * Reused by every animation frame to receive the x and y point from PathMeasure.getPosTan.
     */
    private float[] position = new float[2];
    private PathMeasure pathMeasure;
    /**
     * Null when the starting intent has no "userCard" extra; requests then send the card id "-1".
     */
    Student studentCard;
    @Override
    protected boolean readUserCard(Bundle savedInstanceState) {
        if(this.getIntent().getSerializableExtra("userCard") != null){
            studentCard = (Student) this.getIntent().getSerializableExtra(
                    "userCard");
        }
        return super.readUserCard(savedInstanceState);
    }
    /**
     * Only one dialog instance is kept, so showUnfinishedOrderDialog checks its state before
     * showing it again.
     */
    WristBandsPayFragment orderDialog = new WristBandsPayFragment();

    @Override
    protected void loadUnfinishedOrder(){
        super.loadUnfinishedOrder();
        // "-1" is sent when no card was passed in.
        String cardId = "-1";
        if(studentCard != null)
            cardId = studentCard.getId();
        // Only the first returned order is shown; an empty or null detail shows nothing.
        mPresenter.getOrderItems(cardId, 0, 1, new ErrorCallback<Result<List<WbOrderItem>>>(this) {
            @Override
            public boolean handleResult(int statusCode, Headers header, Result<List<WbOrderItem>> result) {
                List<WbOrderItem> data = result.getDetail();
                if(data != null && data.size() > 0){
                    showUnfinishedOrderDialog(data.get(0));
                }
                return super.handleResult(statusCode, header, result);
            }
        },this);
    }
    @Override
    protected void reloadPage() {
        super.reloadPage();
        // Cancels a product request that is still running, so an older page cannot arrive after
        // the newer one.
        if(((ProductPresenter) mPresenter).productListCall != null && !((ProductPresenter) mPresenter).productListCall.isCanceled()){
            ((ProductPresenter) mPresenter).productListCall.cancel();
            ((ProductPresenter) mPresenter).productListCall = null;
        }
        // A refresh restarts at page 1, and any other reload moves one page on, for example from 2
        // to 3.
        if(isRefresh)
            page = 1;
        else
            page += 1;
        String cardId = "-1";
        if(studentCard != null)
            cardId = studentCard.getId();
        mPresenter.getProductList(page, listCallback, this,cardId);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ProductPresenter();
    }

    @Override
    protected void onRightNavClick() {
        super.onRightNavClick();
        openActivity(WristBandsMyPurchaseRecyclerActivity.class.getName(), new Intent());
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return  new WristBandsRecyclerAdapter(this);
    }

    @Override
    protected void initWidget() {
        // Set before super.initWidget(), which can then read it while building the title bar.
        rightActionEnabled = true;
        super.initWidget();
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                this, 0,
                DensityUtil.dp2px(this, 10.0F),
                this.getResources().getColor(R.color.list_divide_line)));
        mTitleBar.showRightNav(1);
        mTitleBar.setNormalRightText("我的购买");
        mTitleBar.setRightNormalImage(R.mipmap.my_purchase_img,0);
        mTitleBar.setTitleText("手环补换");
        cartStore = new WbProductCache(this);
        // A change duration of 0 stops row updates from cross-fading when quantities change.
        mRecyclerView.getItemAnimator().setChangeDuration(0L);
        cartStore.clearAll();
        statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        List<WbProductItem> carts = cartStore.loadAll();
        if(carts != null && carts.size() > 0){
            cartItems.addAll(carts);
            // The badge here counts cart entries, while onEventMainThread shows the sum of their
            // quantities.
            mCartNumber.setText(cartItems.size() + "");
            mCartNumber.setVisibility(View.VISIBLE);
        }else {
            mCartNumber.setText("");
            mCartNumber.setVisibility(View.GONE);
        }
        ((WristBandsRecyclerAdapter)mAdapter).setItemListener(new WristBandsRecyclerAdapter.OnAddToCartListener() {
            @Override
            public void onAddToCart(View view, WbProductItem product) {

                int index = -1;
                for(int i = 0; i < cartItems.size(); i++){
                    if(product.getId() == cartItems.get(i).getId()){
                        index = i;
                        break;
                    }
                }
                // A product not yet in the cart always starts the animation. For one already in
                // it, the stored count is compared with getLimitNum() (-1 is no limit) and with 10.
                if(index == -1 || (product.getLimitNum() == -1 || cartItems.get(index).getNum() < product.getLimitNum()) && cartItems.get(index).getNum() < 10) {
                    // Temporary icon added to the root layout and animated from the tapped view
                    // toward the cart icon.
                    final ImageView goods = new ImageView(WristBandsActivity.this);
                    goods.setImageResource(R.mipmap.shopping_cart);
                    goods.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    mRootView.addView(goods, params);
                    int[] startLocation = new int[2];
                    view.getLocationOnScreen(startLocation);

                    float startX = startLocation[0];
                    // Screen y values have the status bar height taken off to bring them closer to
                    // root-layout coordinates.
                    float startY = startLocation[1] - statusBarHeight;

                    int[] endLocation = new int[2];
                    mShoppingCart.getLocationOnScreen(endLocation);
                    // 商品掉入购物车
                    float endX = endLocation[0] - goods.getWidth() / 2;
                    float endY = endLocation[1] - statusBarHeight;

                    Path path = new Path();
                    path.moveTo(startX, startY);
                    // The control point sits at the middle x and the starting y, so the icon moves
                    // sideways first and then drops toward the cart.
                    path.quadTo((startX + endX) / 2, startY, endX, endY);

                    pathMeasure = new PathMeasure(path, false);

                    // Animates the distance along the curve from 0 to its full length in 350 ms at
                    // constant speed.
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, pathMeasure.getLength());
                    animator.setDuration(350L);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float value = (Float) animation.getAnimatedValue();
                            pathMeasure.getPosTan(value, position, null);
                            goods.setTranslationX(position[0]);
                            goods.setTranslationY(position[1]);
                        }
                    });
                    animator.start();
                    animator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            mRootView.removeView(goods);
                            // The cart itself changes only when the animation ends, through the
                            // state-0 event handled in onEventMainThread.
                            EventBus.getDefault().post(new EventBusWbCart(0, product));
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                }else {
                    ToastHelper.getInstance(WristBandsActivity.this).showCenter("已经达到购买最大限制");
                }
            }
        });
    }

    @Override
    protected void syncCartNumbers() {
        super.syncCartNumbers();
        // Copies each cart quantity onto the list row with the same id, so reloaded pages show
        // what is already in the cart.
        if(cartItems.size() > 0){
            List<WbProductItem> items = mAdapter.getItems();
            for(int i = 0 ; i < items.size(); i++){
                for(int j = 0; j < cartItems.size(); j++){
                    if(items.get(i).getId() == cartItems.get(j).getId()){
                        WbProductItem item = items.get(i);
                        item.setNum(cartItems.get(j).getNum());
                        mAdapter.updateItem(i,item);
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void onCartNumberChanged(WbProductItem item, int num) {
    }

    public void onClickView(View view){
        // Taps that come within 200 ms of the previous one are ignored.
        if(ClickThrottle.isFastClick(200)){
            return;
        }
        if(view.getId() == R.id.wrist_bands_shopping_cart_layout){
            Logger.error("显示隐藏购物车对话框");
            showCartPopup(view);
        }else if(view.getId() == R.id.wrist_bands_shopping_cart_to_settlement){
            Intent intent = new Intent(this, WristBandsSettlementActivity.class);
            Bundle bundle = new Bundle();
            // Passes the whole cart list to the settlement screen, and the card only if one was
            // given.
            bundle.putSerializable("carts", cartItems);
            if(studentCard != null){
                bundle.putSerializable("cards", studentCard);
            }
            intent.putExtras(bundle);
            openActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole activity lifetime so cart events are received; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusWbCart cart) {
        switch (cart.getState()) {
            case 0: {
                WbProductItem item = cart.getItem();
                if (item != null) {
                    int index = -1;
                    WbProductItem tempItem = null;
                    synchronized ((Object) this) {
                        for (int i = 0; i < cartItems.size(); i++) {
                            if (item.getId() == cartItems.get(i).getId()) {
                                index = i;
                                break;
                            }
                        }
                        List<WbProductItem> items = mAdapter.getItems();
                        int mainIndex = -1;
                        for (int i = 0; i < items.size(); i++) {
                            if(item.getId() == items.get(i).getId()) {
                                mainIndex = i;
                                // tempItem is the posted item, not the list row, so its own num is
                                // checked and raised.
                                tempItem = item;
                                break;
                            }
                        }
                        if (index != -1) {
                            if (tempItem != null) {
                                // Blocks a further add once the count reaches getLimitNum()
                                // (skipped when it is -1) or 10. The early return also skips the
                                // store update and the badge recount.
                                if(tempItem.getLimitNum() != -1 && tempItem.getNum() >= tempItem.getLimitNum() || tempItem.getNum() >= 10) {
                                    ToastHelper.getInstance(WristBandsActivity.this).showCenter("已经达到购买最大限制");
                                    return;
                                }
                                int num = tempItem.getNum();
                                tempItem.setNum(num + 1);
                                mAdapter.updateItem(mainIndex, tempItem);
                                // Copies the raised count into the existing cart entry.
                                cartItems.get(index).setNum(item.getNum());
                            }
                        } else {
                            if (tempItem != null) {
                                int num = tempItem.getNum();
                                tempItem.setNum(num + 1);
                                mAdapter.updateItem(mainIndex, tempItem);
                                // A product that is new to the cart is added only if it is also in
                                // the current list page. The store is still upserted either way.
                                cartItems.add(item);
                            }
                        }
                    }
                    cartStore.upsertItem(item);
                }
            }
            break;
            case 1: {
                List<WbProductItem> items = cart.getCarts();
                if (items != null && items.size() > 0) {
                    // Entries are appended without checking for ids already in the cart.
                    cartItems.addAll(items);
                    cartStore.updateAll(items);
                }
            }
            break;
            case 2: {
                WbProductItem item = cart.getItem();
                if (item == null)
                    break;
                int index = -1;
                for (int i = 0; i < cartItems.size(); i++) {
                    if (item.getId() == cartItems.get(i).getId()) {
                        index = i;
                        break;
                    }
                }
                // The store entry is removed only when the cart had a matching id.
                if (index != -1) {
                    cartItems.remove(index);
                    cartStore.removeItem(item);
                }
                List<WbProductItem> products = mAdapter.getItems();
                int i = -1;
                for (int j = 0; j < products.size(); j++) {
                    if(item.getId() == products.get(j).getId()) {
                        i = j;
                        break;
                    }
                }
                if (i != -1) {
                    // The row shows a quantity of 0 after the product leaves the cart.
                    item.setNum(0);
                    mAdapter.updateItem(i, item);
                }
            }
            break;
            case 3:{
                List<WbProductItem> items = cart.getCarts();
                if (items == null || items.size() <= 0)
                    break;
                // Walks backwards so that removing index i does not shift the entries still to be
                // checked.
                for (int i = cartItems.size() - 1; i >= 0; i--) {
                    int index = -1;
                    // This inner loop has no braces, so its body is the following if; the break
                    // leaves only the id search.
                    for(int j = 0; j < items.size();j++)
                    if((items.get(j)).getId() == cartItems.get(i).getId()) {
                        index = i;
                        break;
                    }
                    if(index != -1) {
                        cartItems.remove(index);
                    }
                }
                cartStore.removeItems(items);
                // Resets the quantity to 0 on every list row whose id was removed.
                if (items != null && items.size() > 0) {
                    List<WbProductItem> products = mAdapter.getItems();
                    for(int i = 0; i < products.size(); i++){
                        for(int j = 0; j < items.size(); j++){
                            if(products.get(i).getId() == items.get(j).getId()){
                                WbProductItem ii = products.get(i);
                                ii.setNum(0);
                                mAdapter.updateItem(i,ii);
                                break;
                            }
                        }
                    }
                }
            }
            break;
            case 4: {
                WbProductItem item = cart.getItem();
                if (item != null) {
                    // Only the first cart entry with the same id gets the new quantity.
                    for (int i = 0; i < cartItems.size(); i++) {
                        if (item.getId() == cartItems.get(i).getId()) {
                            cartItems.get(i).setNum(item.getNum());
                            break;
                        }
                    }
                    cartStore.upsertItem(item);
                }
            }
            break;
            default:
                break;
        }

        // The badge shows the total quantity; for example, entries with nums 2 and 3 show "5".
        // With an empty cart the badge is hidden.
        if (cartItems != null && cartItems.size() > 0) {
            int num = 0;
            for(int i = 0; i < cartItems.size(); i++){
                num += cartItems.get(i).getNum();
            }
            mCartNumber.setText(num + "");
            mCartNumber.setVisibility(View.VISIBLE);
        } else {
            mCartNumber.setText("");
            mCartNumber.setVisibility(View.GONE);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_cart_recycler;
    }

    private void showUnfinishedOrderDialog(final WbOrderItem wbOrderInfo) {
        // Returns if the single dialog instance is already attached or showing, so repeated loads
        // do not add it twice.
        if (orderDialog.isAdded() || orderDialog.isVisible() || orderDialog.isResumed())
            return;
        Bundle bundle = new Bundle();
        bundle.putString("Alert", "你有一个未完成订单");
        bundle.putParcelable("wbOrderInfo", wbOrderInfo);
        orderDialog.setArguments(bundle);
        orderDialog.setListener(new WristBandsPayFragment.PayListener() {
            @Override
            public void onPay(WbOrderItem wbOrderInfo) {
                // Copies the order number, total and remaining time into the object that the
                // charge screen reads from the "orderInfo" extra.
                WbOrderInfo orderInfo = new WbOrderInfo();
                orderInfo.setOrderNo(wbOrderInfo.getOrderNo());
                orderInfo.setTotalMoney(wbOrderInfo.getTotalMoney());
                orderInfo.setSurplusTime(wbOrderInfo.getSurplusTime());
                Intent intent = new Intent(WristBandsActivity.this, WristBandsOrderChargeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderInfo",orderInfo);
                intent.putExtras(bundle);
                openActivity(intent);
                orderDialog.dismiss();
            }

            @Override
            public void onCancel(WbOrderItem wbOrderInfo) {
                ((ProductPresenter) mPresenter).getOrderStatus(wbOrderInfo, WristBandsActivity.this, new ErrorCallback(WristBandsActivity.this) {
                    @Override
                    public boolean handleResult(int statusCode, Headers header, Object result) {
                        EventBus.getDefault().post(new EventBusWbOrderHandle(0, wbOrderInfo));
                        ToastHelper.getInstance(WristBandsActivity.this).showCenter("已成功取消订单");
                        return super.handleResult(statusCode, header, result);
                    }
                });
                orderDialog.dismiss();
            }
        });
        orderDialog.setStyle(WristBandsPayFragment.STYLE_NO_TITLE,
                WristBandsPayFragment.STYLE_NORMAL);
        // showNow commits the fragment at once, so isAdded() is already true for any later call.
        orderDialog.showNow(getSupportFragmentManager(), "Alert");
    }

    private void showCartPopup(final View view){
        // Nothing opens when the cart is empty.
        if(cartItems == null || cartItems.size() <= 0)
            return;
        findViewById(R.id.wrist_bands_shopping_cart_to_settlement);
        View recyclerView = LayoutInflater.from(this).inflate(R.layout.popup_shopping_cart_item,
                null);
        RecyclerView mRecyclerView = (RecyclerView) recyclerView.findViewById(R.id.select);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                this, 0,
                DensityUtil.dp2px(this, 2.0F),
                this.getResources().getColor(R.color.list_divide_line)));
        // The popup builds its own adapter over the current cart entries.
        final WristBandsShopCartRecyclerAdapter adapter = new WristBandsShopCartRecyclerAdapter(this);
        adapter.clear();
        adapter.addAll(cartItems);
        mRecyclerView.setAdapter(adapter);
        adapter.setListener(new WristBandsShopCartRecyclerAdapter.CartListener() {
            @Override
            public void onDelete(WbProductItem product) {
                // Removes the entry from the cart, the popup and the store, then resets the
                // matching list row to 0. The state-2 post that follows only resets that row again
                // and updates the badge.
                cartItems.remove(product);
                adapter.removeItem(product);
                cartStore.removeItem(product);
                List<WbProductItem> products = mAdapter.getItems();
                WbProductItem tempItem = null;
                int mainIndex = -1;
                for(int i = 0; i < products.size(); i++){
                    if(product.getId() == products.get(i).getId()){
                        tempItem = product;
                        mainIndex = i;
                        break;
                    }
                }
                if(tempItem != null){
                    tempItem.setNum(0);
                    mAdapter.updateItem(mainIndex,tempItem);
                }
                EventBus.getDefault().post(new EventBusWbCart(2,product));
            }

            @Override
            public void onNumberChange2(WbProductItem product, int number) {
                product.setNum(number);
                // The state-4 post updates the cart entry, the store and the badge; the list row
                // with the same id is then updated here.
                EventBus.getDefault().post(new EventBusWbCart(4, product));
                List<WbProductItem> items = mAdapter.getItems();
                int index = -1;
                for (int i = 0; i < items.size(); i++) {
                    if (product.getId() == items.get(i).getId()) {
                        index = i;
                        break;
                    }
                }
                if(index != -1){
                    product.setNum(number);
                    mAdapter.updateItem(index,product);
                }
            }
        });
        PopupWindow pop = new PopupWindow(recyclerView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0x0));
        WindowManager manager = this.getWindowManager();
        int width = manager.getDefaultDisplay().getWidth();
        // The popup is as wide as the display. With more than 3 entries it is capped at 40% of the
        // display height, for example 768 px on a 1920 px screen; otherwise it wraps its content.
        pop.setWidth(width);
        if(cartItems.size() > 3) {
            int height = manager.getDefaultDisplay().getHeight();
            pop.setHeight(height * 4 / 10);
        }
        pop.setOutsideTouchable(false);
        pop.setFocusable(true); // 设置PopupWindow可获得焦点
        pop.setFocusable(true);
        int ypos = 0;
        // The popup is lifted 50 dp from the bottom edge, plus the navigation bar height when the
        // device has one.
        if(ScreenUtil.hasNavigationBar((Context) this))
            ypos = DensityUtil.dp2px(this, 50.0F) + ScreenUtil.getNavigationBarHeight(this);
        else
            ypos = DensityUtil.dp2px(this, 50.0F);
        pop.showAtLocation(view, Gravity.BOTTOM, 0, ypos);
    }
}
