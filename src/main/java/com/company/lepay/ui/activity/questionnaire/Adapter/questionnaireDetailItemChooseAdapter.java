/*
 * Shows the options of one single- or multiple-choice question and keeps that question's answer
 * string in step with the selections. On construction it marks the options named in the saved
 * comma-separated answer. Each row tap changes the selection flags on the shared option objects,
 * rebuilds the answer from them and requests a rebind. The question model comes from the outer
 * questionnaire adapter, so answers written here land in the model that adapter holds.
 */
package com.company.lepay.ui.activity.questionnaire.Adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.questionnaireDetailModle;

import java.util.List;

public class questionnaireDetailItemChooseAdapter extends BaseRecyclerAdapter<questionnaireDetailModle.AnswerOptionsBean> {
    private Activity activity;
    /**
     * Question type of the owning question: 4 picks one option, 5 toggles each option, and any
     * other value leaves selections unchanged on tap.
     */
    private int itemType = -1;
    private questionnaireDetailModle question;
    public questionnaireDetailItemChooseAdapter(Activity activity,int itemType,questionnaireDetailModle question) {
        super(activity, 0);
        this.activity = activity;
        this.itemType = itemType;
        this.question=question;
        markSelectedOptions(question);
    }
    public void updateAnswer() {
        String checkdcon="";
        StringBuilder cbselect = new StringBuilder();
        List<questionnaireDetailModle.AnswerOptionsBean>  beans=getDataList();
        // Joins the answer items of selected options in list order: with options A, B and C, and A
        // and C selected, this builds "A,C,", and the trailing comma is cut to give "A,C"; with
        // nothing selected the answer becomes an empty string.
        for (int i=0;i<beans.size();i++){
            if (beans.get(i).isSelected()){
                cbselect.append(beans.get(i).getAnswerItem() + ",");
            }
        }
        if (cbselect.length() > 1) {
            checkdcon = cbselect.substring(0, cbselect.toString().length() - 1);
        }
        question.setAnswer(checkdcon);
        // A red tag is cleared once the user chooses. The requested rebind runs on a later layout
        // pass, so it already sees the cleared flag and draws the normal border.
        if (question.isHasredtag()){
            notifyDataSetChanged();
            question.setHasredtag(false);
        }
    }
    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        View view = View.inflate(activity, R.layout.questionnairedetailitemchooseadapter_item_layout, null);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, questionnaireDetailModle.AnswerOptionsBean mAnswerOptionsBean, int position) {
        ViewHolder mViewHolder = (ViewHolder) viewHolder;
        mViewHolder.questionnairedetailitemchooseadapter_item_checkbox.setBackgroundResource(question.isHasredtag()? R.drawable.checkbox_text_red_border: R.drawable.checkbox_text_bule_border);
        mViewHolder.questionnairedetailitemchooseadapter_item_checkbox.setText(mAnswerOptionsBean.getAnswerItem()+"、"+mAnswerOptionsBean.getAnswerContent());
        mViewHolder.questionnairedetailitemchooseadapter_item_checkbox.setSelected(mAnswerOptionsBean.isSelected());
        mViewHolder.questionnairedetailitemchooseadapter_chooselayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single choice clears every option and then selects the tapped one, so exactly
                // one stays selected.
                if (itemType==4){
                    for (int i=0;i<getDataCount();i++){
                        getItem(i).setSelected(false);
                    }
                    mAnswerOptionsBean.setSelected(true);
                }else if (itemType==5){
                    mAnswerOptionsBean.setSelected(!mAnswerOptionsBean.isSelected());
                }
                updateAnswer();
                notifyDataSetChanged();
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView questionnairedetailitemchooseadapter_item_checkbox;
        LinearLayout  questionnairedetailitemchooseadapter_chooselayout;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 遍历选项，标记已选项
     * @param detail
     */
    public void markSelectedOptions(questionnaireDetailModle detail) {
        // Splits the saved answer on commas and marks each option whose answer item matches a
        // part, so "A,C" selects A and C; an empty or null answer marks nothing, and this never
        // unselects an option.
        if (!android.text.TextUtils.isEmpty(detail.getAnswer())) {
            String[] itemarr = detail.getAnswer().split(",");

            for (int i = 0;i<itemarr.length;i++){
                for (int j = 0; j < detail.getAnswerOptions().size(); j++) {
                    if (detail.getAnswerOptions().get(j).getAnswerItem().equals(itemarr[i])){
                        detail.getAnswerOptions().get(j).setSelected(true);
                    }
                }
            }

        }
    }
}
