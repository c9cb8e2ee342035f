/*
 * Renders the approval history of a special application as a list of steps, one row per
 * processBean. onBindItemViewHolder builds each row's heading from the step's act type and result.
 * It shows the reason only when there is one, shows the message and call buttons only when the
 * step has a chat id, and fills a nested three-column image grid. Button clicks go to the
 * ItemActionListener given to setListener. TitleViewHolder binds a whole
 * generalOAApprobalDetailModel to a header row with a status badge and applicant details.
 */
package com.company.lepay.ui.activity.childSpecialApply.Adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.specialApply.generalOAApprobalDetailModel;
import com.company.lepay.ui.adapter.style.StylePicAdapter;

public class ChildSpecialApprovaDetailAdapter extends BaseRecyclerAdapter<generalOAApprobalDetailModel.processBean> {
    /**
     * The click handlers read this field when a button is tapped, not when the row is bound. A
     * listener set after binding therefore still gets clicks, and while it is null, taps do
     * nothing.
     */
    private ItemActionListener listener;
    private Activity activity;

    public ChildSpecialApprovaDetailAdapter(Activity activity) {
        super(activity, 1);
        this.activity = activity;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with a null root ignores parent, so the layout params on the item layout's
        // root are not applied.
        return new ViewHolder(View.inflate(activity, R.layout.child_special_approvadetail_itemlayout, null));
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, generalOAApprobalDetailModel.processBean item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Act type 0 marks the step that started the application, so its heading ignores result.
        // For example, dealer A gives "A 发起申请".
        if (item.getActType() == 0) {   //发起申请
            viewHolder.gemeraloa_approvadetail_item_title.setText(item.getDealerName() + " 发起申请");
        } else {
            // Other steps append the label for the result code: result 2 gives "A 已驳回". A result
            // with no label leaves just the name and a trailing space.
            viewHolder.gemeraloa_approvadetail_item_title.setText(item.getDealerName() + " " + describeResult(item.getResult()));
        }
        viewHolder.gemeraloa_approvadetail_item_date.setText(item.getTime());
        // An empty or null reason hides the remark with GONE, so it takes no space. setText still
        // runs, so a recycled row is left with this step's reason and not an earlier one.
        viewHolder.gemeraloa_approvadetail_item_remark.setVisibility(!TextUtils.isEmpty(item.getReason()) ? View.VISIBLE : View.GONE);
        viewHolder.gemeraloa_approvadetail_item_remark.setText(item.getReason());
        if (TextUtils.isEmpty(item.getChatId())) {  //chatId为空，消息和电话按钮不再显示
            // INVISIBLE, unlike GONE, keeps the buttons' space, so the row layout stays the same.
            // The click listeners below are still attached.
            viewHolder.gemeraloa_approvadetail_item_message.setVisibility(View.INVISIBLE);
            viewHolder.gemeraloa_approvadetail_item_call.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.gemeraloa_approvadetail_item_message.setVisibility(View.VISIBLE);
            viewHolder.gemeraloa_approvadetail_item_call.setVisibility(View.VISIBLE);
        }
        // New listeners are set on every bind so that each one captures this row's item. A
        // recycled row therefore reports its current step, not the one it showed before.
        viewHolder.gemeraloa_approvadetail_item_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMessage(item);
                }
            }
        });
        viewHolder.gemeraloa_approvadetail_item_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCall(item);
                }
            }
        });
        // Each bind creates a new layout manager and a new StylePicAdapter for the nested list, so
        // no grid state carries over from the row's previous item.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        viewHolder.gemeraloa_approvadetail_item_list.setLayoutManager(layoutManager);
        viewHolder.gemeraloa_approvadetail_item_list.setNestedScrollingEnabled(false);
        StylePicAdapter adapter = new StylePicAdapter(activity, false);
        // A cap of nine fills exactly three rows of the three-column grid.
        adapter.setMaxCount(9);
        viewHolder.gemeraloa_approvadetail_item_list.setAdapter(adapter);
        adapter.setPhotoPaths(item.getImgs());
    }


    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView gemeraloa_approvadetail_item_title;
        TextView gemeraloa_approvadetail_item_remark;
        TextView gemeraloa_approvadetail_item_date;
        ImageView gemeraloa_approvadetail_item_message;
        ImageView gemeraloa_approvadetail_item_call;
        RecyclerView gemeraloa_approvadetail_item_list;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        ImageView generaloaapprovaldeatil_statusimg;
        TextView generaloaapprovaldeatil_title;
        TextView generaloaapprovaldeatil_applydate;
        TextView generaloaapprovaldeatil_applyperson;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Status codes 0 to 3 pick the badge, and any other code leaves the image as it was. The
         * title and applicant lines use the same formats as the rows in ApplyListRecyclerAdapter.
         */
        public void bind(generalOAApprobalDetailModel item) {

            int status = item.getStatus();
            switch (status) {
                case 0:
                    generaloaapprovaldeatil_statusimg.setImageResource(R.mipmap.st_pending_approval);
                    break;
                case 1:
                    generaloaapprovaldeatil_statusimg.setImageResource(R.mipmap.st_under_review);
                    break;
                case 2:
                    generaloaapprovaldeatil_statusimg.setImageResource(R.mipmap.st_audited);
                    break;
                case 3:
                    generaloaapprovaldeatil_statusimg.setImageResource(R.mipmap.mark_reject_icon);
                    break;
            }
            generaloaapprovaldeatil_title.setText(item.getTitle());
            generaloaapprovaldeatil_applydate.setText("申请时间： " + item.getApplyTime());
            generaloaapprovaldeatil_applyperson.setText("申请人： " + item.getApplyPerson() + " ~ " + item.getApplyPersonClass());
        }

    }

    /**
     * Both callbacks receive the step whose message or call button was tapped.
     */
    public interface ItemActionListener {
        void onCall(generalOAApprobalDetailModel.processBean item);

        void onMessage(generalOAApprobalDetailModel.processBean item);
    }

    /**
     * Maps a step's result code to its label: 0 pending approval, 1 approved, 2 returned, 3
     * refused. Any other code yields an empty string.
     */
    private String describeResult(int result) {
        switch (result) {
            case 0:
                return "待审批";
            case 1:
                return "已通过";
            case 2:
                return "已驳回";
            case 3:
                return "已拒绝";
        }
        return "";
    }
}
