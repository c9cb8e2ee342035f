/*
 * Shows a list of products in a dialog pinned near the top of the screen and reports the one the
 * user picks. The products arrive as a serializable list under the "products" argument and go into
 * the inner ProductAdapter in onCreateView. Each row's choice button calls the
 * ProductSelectedListener and then dismisses the dialog. onStart sizes and positions the window
 * once it exists. The class extends the framework android.app.DialogFragment, not the AndroidX
 * one.
 */
package com.company.lepay.ui.activity.delay;

import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.common.display.DensityUtil;
import com.company.lepay.model.entity.WbProductItem;
import com.company.lepay.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductDialogFragment extends DialogFragment implements View.OnClickListener {

    RelativeLayout rootView;

    RecyclerView productList;

    ProductAdapter adapter;

    private List<WbProductItem> mLists = new ArrayList<>();

    List<String> productLists = new ArrayList<>();

    public ProductDialogFragment() {
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The cast assumes the layout's root is a RelativeLayout; productList is looked up inside
        // it next.
        rootView = (RelativeLayout)getActivity().getLayoutInflater().inflate(R.layout.delay_product_dialog_fragment,container);

        productList = rootView.findViewById(R.id.product_recyclerView);

        adapter = new ProductAdapter(getActivity());
        // Vertical list with no overscroll glow; auto-measure lets the list size itself to its
        // rows inside the dialog.
        productList.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        productList.setLayoutManager(layoutManager);

        productList.setAdapter(adapter);

        Bundle bundle = getArguments();
        // Without arguments the adapter keeps its empty data and the dialog shows no rows. The
        // cast is unchecked, so the bundle must hold a List of WbProductItem under "products".
        if(bundle != null){
            List<WbProductItem> productItems = (List<WbProductItem>) bundle.getSerializable("products");
            adapter.setData(productItems);
        }
        return rootView;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart, when the dialog window exists. Width is 95% of the screen width, so
        // 1080 px gives 1026 px.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.5f;
        attributes.width =(int) (ScreenUtil.getScreenWidth(getActivity())*0.95f);
        attributes.y = DensityUtil.dp2px(getActivity(), 65.0f);

        // TOP makes attributes.y an offset of 65 dp down from the top edge; CENTER_HORIZONTAL
        // centres the narrowed window.
        window.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL);
        getDialog().getWindow().setAttributes(attributes);
    }

    /**
     * Binds each WbProductItem to a row with name, description, rounded price, cover image and a
     * choice button; data storage and the inflater come from BaseRecyclerAdapter.
     */
    class ProductAdapter extends BaseRecyclerAdapter<WbProductItem> {

        public ProductAdapter(Context context) {
            super(context, 0);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            return new ProductViewHolder(mInflater.inflate(R.layout.adapter_delay_product_item,parent,false));
        }

        @Override
        protected void onBindItem(RecyclerView.ViewHolder holder, final WbProductItem item, int position) {
            ProductViewHolder viewHolder = (ProductViewHolder)holder;
            viewHolder.nameText.setText(item.getName());
            viewHolder.descText.setText(item.getDescription());
            // Rounds to two decimals. For example, 9.999 becomes 999.9, rounds to 1000 and divides
            // back to 10.0, which shows as "¥10.0". Float-to-string conversion adds no trailing
            // zeros, so 12.5 shows as "¥12.5".
            float getPrice = item.getPrice();
            getPrice = Math.round(getPrice*100)/(float) 100;
            viewHolder.priceText.setText("¥"+getPrice);
            // Selection notifies the listener, if one is set, and then always closes the dialog,
            // so the caller receives the item before dismissal.
            viewHolder.choiceText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(productListener != null){
                        productListener.onProductSelected(item);
                    }
                    dismiss();
                }
            });
            // Loads the cover with a transparent placeholder and a 200 ms cross-fade; it uses the
            // hosting activity, so the fragment must be attached while rows bind.
            RequestBuilder<Drawable> builder = Glide.with(getActivity())
                    .load(item.getCoverImg());
            builder.apply(new RequestOptions()
                    .placeholder(new ColorDrawable(Color.TRANSPARENT)));
            builder.transition(new DrawableTransitionOptions().crossFade(200));
            builder.into(viewHolder.imageView);

        }

        /**
         * Caches the five row views once per inflated row so binding does no lookups.
         */
        class ProductViewHolder extends RecyclerView.ViewHolder{
            AppCompatTextView choiceText;
            AppCompatTextView priceText;
            AppCompatTextView descText;
            AppCompatTextView nameText;
            AppCompatImageView imageView;

            public ProductViewHolder(View itemView) {
                super(itemView);
                choiceText = itemView.findViewById(R.id.delay_shopping_total_choice);
                priceText = itemView.findViewById(R.id.delay_shopping_total_price);
                descText = itemView.findViewById(R.id.delay_shopping_desp);
                nameText = itemView.findViewById(R.id.delay_shopping_name);
                imageView = itemView.findViewById(R.id.delay_shopping_img);
            }
        }
    }

    public interface ProductSelectedListener{
        void onProductSelected(WbProductItem item);
    }
    /**
     * Null means selection only dismisses the dialog.
     */
    private ProductSelectedListener productListener;
    public void setProductSelectedListener(ProductSelectedListener listener){
        productListener = listener;
    }
}
