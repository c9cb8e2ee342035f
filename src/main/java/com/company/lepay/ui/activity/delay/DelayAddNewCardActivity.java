/*
 * Builds a pickup-card order from a product, a card count and one holder form per card.
 * onViewReady loads the product list and selects the first product, and the picker dialog can
 * switch it through showProduct; the stepper changes quantity, which drives showForms and
 * showTotal. Each HolderForm keeps its own DirectBean. A portrait tap records the asking form in
 * portraitForm, and the PhotoUploader callbacks show the picture, fetch a token, upload it and
 * store the returned id on that holder. submitOrder checks every holder, sends the order through
 * CardOrderPresenter and hands the result to WristBandsOrderChargeActivity.
 */
package com.company.lepay.ui.activity.delay;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.c.a.relation.RelationBaseView;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.media.PhotoUploader;
import com.company.lepay.model.entity.DirectBean;
import com.company.lepay.model.entity.QiUpToken;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.WbOrderInfo;
import com.company.lepay.model.entity.WbProductItem;
import com.company.lepay.mvp.presenter.card.CardOrderPresenter;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.activity.wristbands.WristBandsOrderChargeActivity;
import com.company.lepay.ui.widget.AddSubView;
import com.company.lepay.ui.widget.EmptyLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增接送卡: picks a pickup-card product and a number of cards, takes one holder (name, ID card,
 * relation to the student, portrait) per card, and orders them; the order is paid on the charge
 * screen, as for a reissued card.
 */
public class DelayAddNewCardActivity extends BaseBackActivity<CardOrderPresenter>
        implements RelationBaseView, PhotoUploader.PickListener, PhotoUploader.UploadListener {

    RelativeLayout product_layout;
    AddSubView delay_shopping_addsub;
    LinearLayout ship_container;
    AppCompatTextView delay_account;
    AppCompatTextView delay_total_price;
    AppCompatTextView delay_shopping_total_choice;
    AppCompatTextView delay_shopping_name;
    AppCompatTextView delay_shopping_desp;
    AppCompatTextView delay_shopping_total_price;
    AppCompatImageView delay_shopping_img;
    EmptyLayout error_layout_1;

    /**
     * Number of cards. It follows the stepper and sets both the number of forms and the total; it
     * starts at 1, the stepper's minimum.
     */
    private int quantity = 1;
    private WbProductItem selectedProduct;
    /**
     * Filled from the product-list reply and handed whole to the picker dialog.
     */
    private List<WbProductItem> products = new ArrayList<>();
    /**
     * Created once and reused; onClick shows it only when it is neither visible nor resumed, so
     * repeated taps do not add it twice.
     */
    private ProductDialogFragment productPicker = new ProductDialogFragment();
    /** One holder form per card, in the order they stand in ship_container. */
    private List<HolderForm> forms = new ArrayList<>();
    /** The form whose portrait is being picked and uploaded. */
    private HolderForm portraitForm;
    /**
     * Set up in initWidget with this activity as both its pick and upload listener, and released
     * in onDestroy.
     */
    private PhotoUploader photoUploader;

    @Override
    protected int getLayoutId() {
        return R.layout.delay_add_new_card;
    }

    @Override
    protected void initViews() {
        presenter = new CardOrderPresenter();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolbar.showRightNav(1);
        toolbar.setNormalRightText("");
        toolbar.setTitleText("新增接送卡");
        // A pick in the dialog goes through showProduct, which also resets the stepper's maximum
        // and the total.
        productPicker.setProductSelectedListener(new ProductDialogFragment.ProductSelectedListener() {
            @Override
            public void onProductSelected(WbProductItem product) {
                showProduct(product);
            }
        });
        // The stepper cannot go below 1, so there is always at least one holder form.
        delay_shopping_addsub.setMinValue(1);
        delay_shopping_addsub.setCurrentValue(quantity);
        delay_shopping_addsub.setOnAddSubClickListener(new AddSubView.OnAddSubClickListener() {
            @Override
            public void onNumberChange(int currentValue) {
                // Each step adds or removes forms at the end and reprices the total with the new
                // count.
                quantity = currentValue;
                showForms();
                showTotal();
            }
        });
        photoUploader = PhotoUploader.getInstance((Activity) this);
        photoUploader.setPickListener(this);
        photoUploader.setUploadListener(this);
        // Builds the form for the starting quantity of 1, before any product has loaded.
        showForms();
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Starts at 3, the same value the reply sets when there are no products, and changes to 4
        // once there is one.
        error_layout_1.setErrorType(3);
        showLoading(getString(R.string.common_loading));
        presenter.getProductList(UserSession.getInstance(this).getStudentId(), new ErrorCallback<Result<List<WbProductItem>>>(this) {
            @Override
            public void onUnhandled() {
                // The only place the loading dialog shown above is hidden.
                super.onUnhandled();
                hideLoading();
            }

            @Override
            public boolean handleResult(int code, Headers headers, Result<List<WbProductItem>> result) {
                // Cleared first so a repeated load cannot double the list; a null detail leaves it
                // empty.
                products.clear();
                if (result.getDetail() != null) {
                    products.addAll(result.getDetail());
                }
                if (products.size() > 0) {
                    product_layout.setVisibility(View.VISIBLE);
                    // The first product is selected up front, so an order can be placed without
                    // opening the picker.
                    showProduct(products.get(0));
                    error_layout_1.setErrorType(4);
                } else {
                    error_layout_1.setErrorType(3);
                }
                // The picker is offered only when there is more than one product to choose from.
                delay_shopping_total_choice.setVisibility(products.size() > 1 ? View.VISIBLE : View.GONE);
                return super.handleResult(code, headers, result);
            }
        });
    }

    private void showProduct(WbProductItem product) {
        selectedProduct = product;
        // A limit of -1 means none, and the stepper then stops at 10, as in the shop cart.
        delay_shopping_addsub.setMaxValue(product.getLimitNum() != -1 ? product.getLimitNum() : 10);
        delay_shopping_name.setText(product.getName());
        delay_shopping_desp.setText(product.getDescription());
        // Rounds to cents and prints a float, which drops trailing zeros: a price of 12.3 gives
        // Math.round(1230) = 1230, then 12.3, shown as ¥12.3.
        delay_shopping_total_price.setText("¥" + (float) Math.round(product.getPrice() * 100) / 100);
        Glide.with(this).load(product.getCoverImg())
                .apply(new RequestOptions().placeholder(new ColorDrawable(android.graphics.Color.TRANSPARENT)))
                .transition(new DrawableTransitionOptions().crossFade(200))
                .into(delay_shopping_img);
        // Redone here because the unit price has just changed.
        showTotal();
    }

    private void showTotal() {
        // Before a product is chosen there is no price, so the total keeps whatever the layout
        // shows.
        if (selectedProduct != null) {
            // For example, 3 cards at 12.5 give Math.round(3750) / 100 = 37.5, shown as 合计
            // followed by ¥37.5.
            delay_total_price.setText("合计\t  ¥" + (float) Math.round(quantity * selectedProduct.getPrice() * 100) / 100);
        }
    }

    /**
     * Adds or removes holder forms until there is one per card; forms already filled keep what was
     * entered.
     */
    private void showForms() {
        // New forms go to the end of both forms and ship_container, which keeps the two in the
        // same order, index for index.
        while (forms.size() < quantity) {
            View view = LayoutInflater.from(this).inflate(R.layout.delay_add_new_card_item, ship_container, false);
            HolderForm form = new HolderForm(view);
            forms.add(form);
            ship_container.addView(view);
        }
        while (forms.size() > quantity) {
            // Shrinking drops the last forms, so lowering and then raising the count brings back
            // fresh, empty forms at the end.
            forms.remove(forms.size() - 1);
            ship_container.removeViewAt(ship_container.getChildCount() - 1);
        }
    }

    /**
     * Handles the picker and order buttons; ClickThrottle drops fast repeat taps before either
     * action runs.
     */
    public void onClick(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.delay_shopping_total_choice) {
            if (!productPicker.isVisible() && !productPicker.isResumed()) {
                Bundle bundle = new Bundle();
                // products is an ArrayList, so the cast to Serializable holds.
                bundle.putSerializable("products", (Serializable) products);
                productPicker.setArguments(bundle);
                productPicker.show(getFragmentManager(), "SUBLIME_PICKER");
            }
        } else if (view.getId() == R.id.delay_account) {
            submitOrder();
        }
    }

    private void submitOrder() {
        // With no product chosen the tap does nothing and shows no message.
        if (selectedProduct == null) {
            return;
        }
        List<DirectBean> holders = new ArrayList<>();
        for (HolderForm form : forms) {
            // The holder already has its relation and portrait id; name and ID card are copied in
            // from the fields only at this point.
            DirectBean holder = form.holder;
            holder.setName(form.name.getText().toString().trim());
            holder.setIdCard(form.idCard.getText().toString().trim());
            // Checks run form by form in this order and stop at the first gap. With two forms, the
            // first lacking a portrait and the second a name, the toast asks for the portrait.
            String error = TextUtils.isEmpty(holder.getName()) ? "请输入持卡人姓名"
                    : TextUtils.isEmpty(holder.getIdCard()) ? "请输入持卡人身份证号"
                    : holder.getRelationType() == -2 ? "请选择持卡人与学生的关系"
                    : TextUtils.isEmpty(holder.getQiniuId()) ? "请上传持卡人头像" : null;
            if (error != null) {
                ToastHelper.getInstance(this).showBottom(error);
                // Nothing is sent unless every form passes; names and ID cards already copied into
                // earlier holders stay set.
                return;
            }
            holders.add(holder);
        }
        // The chosen product is sent as the only item, carrying quantity as its count and marked
        // as checked.
        selectedProduct.setNum(quantity);
        selectedProduct.setCheck(true);
        List<WbProductItem> items = new ArrayList<>();
        items.add(selectedProduct);
        showLoading(getString(R.string.common_loading));
        presenter.createOrder(UserSession.getInstance(this).getStudentId(), 1, "", items, holders, new ErrorCallback<Result<WbOrderInfo>>(this) {
            @Override
            public void onUnhandled() {
                super.onUnhandled();
                hideLoading();
            }

            @Override
            public boolean handleResult(int code, Headers headers, Result<WbOrderInfo> result) {
                Intent intent = new Intent(DelayAddNewCardActivity.this, WristBandsOrderChargeActivity.class);
                Bundle bundle = new Bundle();
                // The order detail reaches the charge screen as the "orderInfo" extra.
                bundle.putSerializable("orderInfo", result.getDetail());
                intent.putExtras(bundle);
                startIntent(intent);
                // The card list closes on this as well, so the user comes back to a fresh one.
                EventBus.getDefault().post(result.getDetail());
                closeActivity(DelayAddNewCardActivity.this);
                return super.handleResult(code, headers, result);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results reach the uploader; a cancelled pick or capture stops here.
        if (resultCode == RESULT_OK) {
            photoUploader.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded for every request code, so the uploader can act on the answers to its own
        // permission requests.
        photoUploader.onPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (photoUploader != null) {
            photoUploader.release();
        }
    }

    @Override
    public void onSuccess(String path) {
        // A picture with no waiting form is ignored, and nothing is uploaded for it.
        if (portraitForm == null) {
            return;
        }
        // Shows the local picture at once, cropped to a circle, before the upload starts.
        Glide.with(this).load(path).apply(new RequestOptions().circleCrop()).into(portraitForm.portrait);
        // Asks for an upload token; the token arrives in onTokenReceived.
        photoUploader.requestUploadToken(UserSession.getInstance(this).getStudentId());
    }

    @Override
    public void onTokenReceived(QiUpToken token) {
        // Uploads every path the uploader holds as selected, using the token just received.
        photoUploader.uploadAll(photoUploader.getSelectedPaths(), "", token.getToken());
    }

    @Override
    public void onUploadComplete() {
        List<String> ids = photoUploader.getUploadedIds();
        if (portraitForm != null && ids != null && ids.size() > 0) {
            // Only the first id is kept, one portrait per holder; this is the id the portrait
            // check in submitOrder looks for.
            portraitForm.holder.setQiniuId(ids.get(0));
        }
    }

    @Override
    public void onUploadError(String error) {
        // The error text passed in is not shown; the toast is always the same fixed message.
        ToastHelper.getInstance(this).showBottom("图片上传失败");
    }

    @Override
    public void onFailure(String error) {
    }

    @Override
    public void onCancel() {
    }

    /**
     * One holder's form. The relation is one of eight buttons (types 1 to 8, across two groups
     * that act as one) or a name typed by hand (type -1); -2 is nothing chosen yet.
     */
    private class HolderForm implements CompoundButton.OnCheckedChangeListener, TextWatcher {
        /**
         * One per form, so each card's holder data is kept apart from the others until its form is
         * removed.
         */
        final DirectBean holder = new DirectBean();
        final EditText name;
        final EditText idCard;
        final CircleImageView portrait;
        final EditText otherRelation;
        final RadioGroup groupTop;
        final RadioGroup groupDown;
        final RadioButton[] buttons;
        /**
         * relations[i] is the name for buttons[i], and the type sent for it is i + 1.
         */
        final String[] relations = {"爸爸", "妈妈", "爷爷", "奶奶", "外公", "外婆", "哥哥", "姐姐"};

        HolderForm(View view) {
            // -2 makes submitOrder ask for a relation until one is picked or typed.
            holder.setRelationType(-2);
            name = view.findViewById(R.id.card_pperson_name);
            idCard = view.findViewById(R.id.card_pperson_idcard);
            portrait = view.findViewById(R.id.view_label_value);
            otherRelation = view.findViewById(R.id.card_person_other_name);
            groupTop = view.findViewById(R.id.radio_group_top);
            groupDown = view.findViewById(R.id.radio_group_down);
            buttons = new RadioButton[]{view.findViewById(R.id.cb_father), view.findViewById(R.id.cb_mother),
                    view.findViewById(R.id.cb_grandfather), view.findViewById(R.id.cb_grandmother),
                    view.findViewById(R.id.cb_grandpa), view.findViewById(R.id.cb_grandma),
                    view.findViewById(R.id.cb_brother), view.findViewById(R.id.cb_sister)};
            for (RadioButton button : buttons) {
                button.setOnCheckedChangeListener(this);
            }
            otherRelation.addTextChangedListener(this);
            view.findViewById(R.id.card_person_portrait_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the asking form before capture starts, so the picked portrait and
                    // its uploaded id land on this form's holder.
                    portraitForm = HolderForm.this;
                    photoUploader.startCapture();
                }
            });
        }

        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Unchecks, including those caused by clearCheck, are ignored, so only the newly
            // checked button sets the relation.
            if (!isChecked) {
                return;
            }
            for (int i = 0; i < buttons.length; i++) {
                if (buttons[i] == button) {
                    // Clearing the typed name first, so its watcher does not undo this choice.
                    otherRelation.setText("");
                    // The first four buttons stand in the top group, the others in the lower one.
                    (i < 4 ? groupDown : groupTop).clearCheck();
                    holder.setRelationName(relations[i]);
                    // For example, the sixth button, 外婆 at index 5, sets type 6.
                    holder.setRelationType(i + 1);
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any typed text overrides the buttons: both groups are cleared, and the text becomes
            // the relation name.
            if (s.length() > 0) {
                groupTop.clearCheck();
                groupDown.clearCheck();
                holder.setRelationName(s.toString());
                holder.setRelationType(-1);
            } else if (holder.getRelationType() == -1) {
                holder.setRelationName("");
                holder.setRelationType(-2);
            }
        }
    }
}
