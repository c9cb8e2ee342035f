/*
 * Lets a user reorder a card for the card holder passed in the starting intent, then hands the new
 * order to the payment screen. The holder's name, relation, masked ID number and portrait come
 * from the `DelayCardItem` read in `checkIntentData`. The student's product list arrives through
 * `CardOrderPresenter`, and the first product is preselected. `ProductDialogFragment` can swap the
 * product when there is more than one. Tapping the account view creates an order for the selected
 * product, opens `WristBandsOrderChargeActivity` with it, broadcasts the `WbOrderInfo` on EventBus
 * and closes this screen. Any `WbOrderInfo` posted on the bus also closes it.
 */
package com.company.lepay.ui.activity.delay;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.WbOrderInfo;
import com.company.lepay.model.entity.WbProductItem;
import com.company.lepay.model.entity.delay.DelayCardItem;
import com.company.lepay.c.a.relation.RelationBaseView;
import com.company.lepay.mvp.presenter.card.CardOrderPresenter;
import com.company.lepay.ui.activity.wristbands.WristBandsOrderChargeActivity;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.LabelLayout;
import com.company.lepay.util.DateUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DelayReapplyCardActivity extends BaseBackActivity<CardOrderPresenter> implements RelationBaseView, View.OnClickListener {


    RelativeLayout product_layout;
    AppCompatTextView delay_account;
    AppCompatTextView delay_total_price;
    AppCompatTextView delay_shopping_name;
    AppCompatTextView delay_shopping_desp;
    AppCompatTextView delay_shopping_total_price;
    LabelLayout ship_name;
    LabelLayout ship_idcard;
    LabelLayout ship_relative;
    CircleImageView ship_picture;
    /**
     * Quantity is only ever assigned 1 in this class, so every total equals the single product
     * price.
     */
    private int quantity = 1;
    ImageView delay_shopping_img;
    AppCompatTextView delay_shopping_total_choice;
    EmptyLayout empty_layout;
    /**
     * Stays null until the product list returns at least one item; the order click sends it as the
     * single order line.
     */
    private WbProductItem selectedProduct;
    DelayCardItem cardItem;
    /**
     * Shared with the picker: it is handed to the dialog's arguments each time the dialog opens,
     * and it is only replaced when a response holds products.
     */
    List<WbProductItem> products = new ArrayList<>();
    /**
     * One dialog instance is reused for every opening; its selection callback is attached in
     * `initWidget`.
     */
    private ProductDialogFragment productPicker = new ProductDialogFragment();

    /**
     * Reads the current display metrics and returns the height in pixels.
     */
    private int getScreenHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    private void showProductPicker() {
        // Skips the call while the dialog is already on screen, so repeated taps don't stack
        // copies. The arguments are refreshed so the dialog sees the latest product list.
        if (!productPicker.isVisible() && !productPicker.isResumed()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("products", (Serializable) products);
            productPicker.setArguments(bundle);
            productPicker.show(getFragmentManager(), "SUBLIME_PICKER");
        }
    }
    /**
     * Does nothing when no card item came with the intent. Otherwise each missing text is shown as
     * an empty string.
     */
    private void showCardInfo(){
        if(cardItem != null){
            ship_name.setLabelValue(TextUtils.isEmpty(cardItem.getParentName()) ? "" : cardItem.getParentName());
            ship_relative.setLabelValue(TextUtils.isEmpty(cardItem.getRelationName()) ? "" : cardItem.getRelationName());
            String idCard = cardItem.getIdCardNo();
            idCard = TextUtils.isEmpty(idCard) ? "" : cardItem.getIdCardNo();
            // Only values of 18 or more characters go through `DateUtils.maskIdCard`; a shorter
            // value, such as a 15-character one, is shown unchanged.
            if(!TextUtils.isEmpty(idCard) && idCard.length() >= 18){
                idCard = DateUtils.maskIdCard(idCard);
            }
            ship_idcard.setLabelValue(idCard);
            // The portrait is circle-cropped, shows the default portrait drawable while loading,
            // and appears without a fade.
            final RequestBuilder<Drawable> req2 = Glide.with(DelayReapplyCardActivity.this)
                    .load(cardItem.getPortrait());
            req2.apply(new RequestOptions().circleCrop().placeholder(R.drawable.mine_default_portrait));
            req2.transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().dontTransition());
            req2.into(ship_picture);
        }
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // The empty layout starts in type 3, the same type used below for an empty product list,
        // until the response says otherwise.
        empty_layout.setErrorType(3);
        showLoading(getString(R.string.common_loading));
        // Products are requested for the student in the current session; the loading indicator is
        // hidden on both the handled and unhandled paths.
        presenter.getProductList(UserSession.getInstance(DelayReapplyCardActivity.this).getStudentId(), new ErrorCallback<Result<List<WbProductItem>>>(DelayReapplyCardActivity.this) {
            @Override
            public void onUnhandled() {
                super.onUnhandled();
                hideLoading();
            }

            @Override
            public boolean handleResult(int code, Headers responseHeader, Result<List<WbProductItem>> result) {
                // A null detail is treated as an empty list so the size checks below can't throw.
                List<WbProductItem> results = result.getDetail();
                if(results == null){
                    results = new ArrayList<>();
                }
                // An empty response leaves the earlier contents of `products` in place instead of
                // clearing them.
                if(results != null && results.size() > 0){
                    products.clear();
                    products.addAll(results);
                }
                if(results.size() > 0){
                    product_layout.setVisibility(View.VISIBLE);
                    // Preselects the first product at quantity 1. The total here is printed from
                    // the raw float product without the two-decimal rounding used in the picker
                    // callback.
                    quantity = 1;
                    selectedProduct = results.get(0);
                    selectedProduct.setNum(1);
                    delay_total_price.setText("合计\t  ¥" + quantity * selectedProduct.getPrice());
                    showProduct(selectedProduct);
                }
                // The product chooser is shown only when there are at least two products to choose
                // between.
                if(results.size() <= 1){
                    delay_shopping_total_choice.setVisibility(View.GONE);
                }else{
                    delay_shopping_total_choice.setVisibility(View.VISIBLE);
                }
                // Type 4 is set once products exist and type 3 when none came back.
                if(results.size() > 0){
                    empty_layout.setErrorType(4);
                }else{
                    empty_layout.setErrorType(3);
                }
                hideLoading();
                return super.handleResult(code, responseHeader, result);
            }
        });
        // Runs right after the request is sent, without waiting for it, because it only needs
        // `cardItem`.
        showCardInfo();
    }

    @Override
    protected void initViews() {
        // The presenter must exist before `onViewReady` and the click handlers call it.
        presenter = new CardOrderPresenter();
    }
    @Override
    protected void initWidget() {
        super.initWidget();
        toolbar.showRightNav(1);
        toolbar.setNormalRightText("");
        toolbar.setTitleText("补办接送卡");

        getScreenHeight();

        // Recomputes the total for the newly picked product and rounds it to two decimals. For
        // example, a price of 19.999 gives 1999.9 after ×100, which rounds to 2000 and is shown as
        // 20.0.
        productPicker.setProductSelectedListener(new ProductDialogFragment.ProductSelectedListener() {
            @Override
            public void onProductSelected(WbProductItem product) {
                selectedProduct = product;
                selectedProduct.setNum(quantity);
                float total_price = quantity * selectedProduct.getPrice();
                total_price = (float)Math.round(total_price * 100)/100;
                delay_total_price.setText("合计\t  ¥" + total_price);
                showProduct(selectedProduct);
            }
        });
    }

    /**
     * Fills the product card. The price is rounded to two decimals the same way as the total, and
     * the cover image fades in over 200 ms from a transparent placeholder.
     */
    private void showProduct(WbProductItem product){
        Log.e("showProduct", "showProduct=====" + product.getName());
        delay_shopping_name.setText(product.getName());
        delay_shopping_desp.setText(product.getDescription());
        float price = product.getPrice();
        price = (float)Math.round(price * 100)/100;
        delay_shopping_total_price.setText("¥" + price);
        final RequestBuilder<Drawable> req2 = Glide.with(
                DelayReapplyCardActivity.this)
                .load(product.getCoverImg());
        req2.apply(new RequestOptions().placeholder(new ColorDrawable(android.graphics.Color.TRANSPARENT)));
        req2.transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade(200));
        req2.into(delay_shopping_img);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.delay_shopping_total_choice){
            showProductPicker();
        }else if(view.getId() == R.id.delay_account){
            List<WbProductItem> items = new ArrayList<>();
            items.add(selectedProduct);
            showLoading(getString(R.string.common_loading));
            // Sends a single-item order for the selected product, with 2 and the card item's
            // parent ID as a string. A failure only hides the loading indicator and stays on this
            // screen.
            presenter.createOrder(UserSession.getInstance(DelayReapplyCardActivity.this).getStudentId(), 2, "" + cardItem.getParentId(), items, null, new ErrorCallback<Result<WbOrderInfo>>(DelayReapplyCardActivity.this){
                @Override
                public void onUnhandled() {
                    super.onUnhandled();
                    hideLoading();
                }
                @Override
                public boolean handleResult(int code, Headers responseHeader, Result<WbOrderInfo> result) {
                    // The order detail goes to the charge screen under "orderInfo".
                    Intent intent =new Intent(DelayReapplyCardActivity.this, WristBandsOrderChargeActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("orderInfo", result.getDetail());
                    intent.putExtras(bundle);
                    startIntent(intent);
                    // The event is also posted to every `WbOrderInfo` subscriber, including this
                    // activity's own `onEventMainThread`.
                    EventBus.getDefault().post(result.getDetail());
                    hideLoading();
                    // 关闭当前页面
                    closeActivity(DelayReapplyCardActivity.this);
                    return super.handleResult(code, responseHeader, result);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration here is paired with unregistration in `onDestroy`, so the subscriber lives
        // exactly as long as the activity.
        super.onCreate(savedInstanceState);
        //注册事件
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册事件
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; any posted order closes this screen, whether it came from this
     * activity or elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WbOrderInfo event){
        // 关闭当前页面
        closeActivity(this);
    }
    @Override
    protected boolean checkIntentData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if(intent != null){
            // `cardItem` stays null when there is no intent or no "item" extra; `showCardInfo`
            // then leaves the holder fields untouched.
            cardItem = intent.getParcelableExtra("item");
        }
        return super.checkIntentData(savedInstanceState);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.delay_reapply_card;
    }

}
