/*
 * Settlement screen for the wristband cart items passed in by the previous screen: it lists them,
 * keeps a running total of the checked ones, and turns the checked items into an order.
 * readArguments fills cartItems and student, beforeLoad shows that list at once, and the adapter's
 * listener keeps cartItems, the adapter and the price label in step on deletes and check changes.
 * makeOrder hands cartItems and student to OrderCreatePresenter, and the WbOrderInfoView callback
 * showOrderInfo opens the charge screen and removes the ordered items. Cart changes are posted on
 * EventBus as EventBusWbCart with code 2 for one deleted item and 3 for the ordered items.
 */
package com.company.lepay.ui.activity.wristbands;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.company.lepay.R;
import com.company.lepay.adapter.WristBandsSettlementRecyclerAdapter;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.base.BaseRecyclerViewActivity;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.EventBusWbCart;
import com.company.lepay.model.entity.Student;
import com.company.lepay.model.entity.WbOrderInfo;
import com.company.lepay.model.entity.WbProductItem;
import com.company.lepay.mvp.presenter.order.OrderCreatePresenter;
import com.company.lepay.view.WbOrderInfoView;
import com.company.lepay.ui.fragment.TipsDialogFragment;
import com.company.lepay.common.display.DensityUtil;
import com.company.lepay.util.DividerItemDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class WristBandsSettlementActivity extends BaseRecyclerViewActivity<OrderCreatePresenter, WbProductItem> implements WbOrderInfoView {

    @Override
    protected void beforeLoad() {
        // No fetch step: the data came with the Intent, so the base is told at once that loading
        // is done.
        onDataLoaded();
    }

    @Override
    protected void initPresenter() {
        mPresenter=new OrderCreatePresenter();
    }
    @Override
    protected void onRightNavClick() {
        super.onRightNavClick();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new WristBandsSettlementRecyclerAdapter(this);
    }

    /**
     * The one cart list shared by the price total, the adapter callbacks, makeOrder and
     * showOrderInfo.
     */
    ArrayList<WbProductItem> cartItems=new ArrayList<>();
    @Override
    protected boolean readArguments(Bundle savedInstanceState) {

        // "carts" carries the cart list and "cards" the Student; a missing or empty list leaves
        // cartItems empty.
        ArrayList<WbProductItem> items= (ArrayList<WbProductItem>) savedInstanceState.getSerializable("carts");
        student= (Student) savedInstanceState.getSerializable("cards");
        if(items!=null&&items.size()>0){
            cartItems.addAll(items);
        }

        return super.readArguments(savedInstanceState);
    }
    RelativeLayout mShoppingCartLayout;
    AppCompatTextView mCartTotalPrice;
    @Override
    protected void onDataLoaded() {
        super.onDataLoaded();
        // Shows cartItems in the list, then calls the base loadOrderDetail.
        setListData(cartItems,true);
        loadOrderDetail();
    }

    private void updateTotalPrice(){
        // hasChecked is recomputed on every call and gates makeOrder.
        hasChecked=false;
        float total=0;
        for (int i=0;i<cartItems.size();i++){
            if(cartItems.get(i).isCheck()){
                hasChecked=true;
                total+=(cartItems.get(i).getPrice()*cartItems.get(i).getNum());
            }
        }
        // Rounds to cents: e.g. price 19.9 and num 3 sum to about 59.7 as a float, 100 times that
        // rounds to 5970, and 5970 / 100 prints as ¥59.7.
        mCartTotalPrice.setText("¥"+(float) (Math.round(total * 100)) / 100);
    }

    @Override
    protected void initWidget() {
        refreshEnabled=true;
        super.initWidget();
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this,
                0, DensityUtil.dpToPx(this, 10),
                getResources().getColor(R.color.list_divide_line)));
        mTitleBar.showRightNav(2);
        mTitleBar.setNormalRightText("");
        mTitleBar.setTitleText("结算");

        // Sets the first total and hasChecked from whichever items arrived already checked.
        updateTotalPrice();
        ((WristBandsSettlementRecyclerAdapter)mAdapter).setSettlementListener(new WristBandsSettlementRecyclerAdapter.OnSettlementItemListener() {
            @Override
            public void onDelete(WbProductItem item) {
                // Both the shared list and the adapter's list drop the item, the total is redone,
                // and code 2 tells other subscribers which item left the cart.
                cartItems.remove(item);
                mAdapter.removeItem(item);
                updateTotalPrice();
                EventBus.getDefault().post(new EventBusWbCart(2,item));
            }

            @Override
            public void onCheckedChange(WbProductItem item, boolean isCheck) {
                for (int i=0;i<cartItems.size();i++){
                    // Items are matched by id and only the first match is updated; the total is
                    // recomputed even if none matched.
                    if(item.getId()==cartItems.get(i).getId()){
                        cartItems.get(i).setCheck(isCheck);
                        break;
                    }
                }
                updateTotalPrice();
            }
        });


    }

    boolean hasChecked=false;
    void makeOrder(View v){
        // Checked before the throttle, so fast taps never suppress the select-a-product message.
        if(!hasChecked){
            ToastHelper.getInstance(this).showCenter("请选择商品");
            return;
        }
        if(ClickThrottle.isFastClick(300)){
            return;
        }
        //选中的商品中limitNum不为-1的超过一种时提示，不生成订单
        String name1="";
        String name2="";
        int count=0;
        // Counts checked items whose limitNum is not -1 and stops at the second; e.g. checked A
        // (limit 1), B (-1), C (limit 2) gives name1 A, name2 C and count 2.
        for(int i=0;i<cartItems.size();i++){
            if(cartItems.get(i).isCheck()&&cartItems.get(i).getLimitNum()!=-1){
                count++;
                if(count>1){
                    name2=cartItems.get(i).getName();
                    break;
                }else{
                    name1=cartItems.get(i).getName();
                }

            }
        }
        if(count>=2){
            showTips("\t\t\t\t"+name1+"和"+name2+"每次只能补换其中一种哟~");
            return;
        }
        ((OrderCreatePresenter)mPresenter).createOrder(cartItems,this, student);
    }

    /**
     * One dialog instance is reused; showTips replaces its arguments before each show.
     */
    TipsDialogFragment tipsDialog=new TipsDialogFragment();
    private void showTips(String msg){
        // Skips showing while the dialog is already visible or resumed, so a second tap does not
        // add the same fragment twice.
        if(!tipsDialog.isVisible()&&!tipsDialog.isResumed()){
            Bundle arguments=new Bundle();
            arguments.putString("Tips",msg);
            tipsDialog.setArguments(arguments);
            tipsDialog.setStyle(DialogFragment.STYLE_NO_TITLE,0);
            tipsDialog.show(getSupportFragmentManager(),"Tips");
        }

    }

    @Override
    public void showOrderInfo(WbOrderInfo orderInfo) {
        // The new order goes to the charge screen under "orderInfo", the same key the details
        // screen uses.
        Intent intent=new Intent(this, WristBandsOrderChargeActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("orderInfo",orderInfo);
        intent.putExtras(bundle);
        openActivity(intent);
        //创建订单后删除
        ArrayList<WbProductItem> items=new ArrayList<>();
        // Collects the checked items, removes them from cartItems, redraws the list and posts them
        // with code 3.
        for(int i=0;i<cartItems.size();i++){
            if(cartItems.get(i).isCheck()){
                items.add(cartItems.get(i));
            }
        }
        cartItems.removeAll(items);
        setListData(cartItems,true);
        EventBus.getDefault().post(new EventBusWbCart(3,items));
    }


    /**
     * Set from the "cards" argument and passed to createOrder with the cart.
     */
    Student student;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_cart_settlement_recycler;
    }
}
