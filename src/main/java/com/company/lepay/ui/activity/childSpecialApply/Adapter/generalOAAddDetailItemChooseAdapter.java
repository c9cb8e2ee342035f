/*
 * Renders the answer options of one form question as tappable rows and keeps the question's answer
 * string in step with the taps. On construction, restoreSelections marks the options whose item
 * codes appear in the saved comma-separated answers. Each tap updates the selected flags according
 * to the mode, then saveAnswers rebuilds the comma-joined string and writes it back to the shared
 * ContentsBean. The question's red tag chooses the row border and is cleared on the first save.
 */
package com.company.lepay.ui.activity.childSpecialApply.Adapter;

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
import com.company.lepay.model.entity.specialApply.SpecialDetailModel;

import java.util.List;

public class generalOAAddDetailItemChooseAdapter extends BaseRecyclerAdapter<SpecialDetailModel.ContentsBean.AnswerOptionsBean>{
    private int selectMode = -1;
    private boolean clickable = true;
    // 选择模式: 4 单选, 5 多选
    public generalOAAddDetailItemChooseAdapter(Activity activity, RecyclerView recyclerView, int selectMode, SpecialDetailModel.ContentsBean content, boolean clickable) {
        super(activity, 0);
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.selectMode = selectMode;
        this.content = content;
        this.clickable = clickable;
        // restoreSelections sets flags on content's own option objects; they appear in the rows
        // only if those same objects become this adapter's data list.
        restoreSelections(content);
    }

    private Activity activity = null;
    private RecyclerView recyclerView = null;
    private SpecialDetailModel.ContentsBean content;

    /**
     * Example: options A, B and C with A and C selected store "A,C"; with none selected the answer
     * becomes the empty string.
     */
    public void saveAnswers() {
        StringBuilder builder = new StringBuilder();
        List<SpecialDetailModel.ContentsBean.AnswerOptionsBean> list = getDataList();
        for(int i =0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                builder.append(list.get(i).getItem()+",");
            }
        }
        // Cuts the trailing comma; a builder of length 0 or 1 (at most a lone comma) yields an
        // empty string instead.
        String answers = builder.length()>1 ? builder.substring(0, builder.toString().length()-1) : "";
        content.setAnswers(answers);
        // notifyDataSetChanged only schedules the rebind, so the flag is already false when
        // bindItem runs and every border switches from red to blue.
        if(content.isHasredtag()) {
            notifyDataSetChanged();
            content.setHasredtag(false);
        }
    }


    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout params on the row layout's root are not applied.
        return new ViewHolder(View.inflate(activity, R.layout.questionnairedetailitemchooseadapter_item_layout, null));
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, SpecialDetailModel.ContentsBean.AnswerOptionsBean item, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        viewHolder.questionnairedetailitemchooseadapter_item_checkbox
                .setBackgroundResource(content.isHasredtag() ? R.drawable.checkbox_text_red_border : R.drawable.checkbox_text_bule_border);
        // Label is the item code, the 、 separator and then the value, e.g. item A with value X
        // shows "A、X".
        viewHolder.questionnairedetailitemchooseadapter_item_checkbox.setText(item.getItem()+"、"+item.getVal());
        viewHolder.questionnairedetailitemchooseadapter_item_checkbox.setSelected(item.isSelected());
        // A new listener is set on every bind and captures this row's item, so a recycled row
        // always acts on the option it currently shows.
        viewHolder.questionnairedetailitemchooseadapter_chooselayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!clickable)
                    return;
                // Requesting focus on the list takes focus away from whichever view held it before
                // the selection changes.
                recyclerView.setFocusable(true);
                recyclerView.setFocusableInTouchMode(true);
                recyclerView.requestFocus();

                // Mode 4 clears every option and then selects the tapped one, so tapping the
                // selected option keeps it selected; mode 5 toggles only the tapped one; any other
                // mode changes nothing but still saves.
                if (selectMode == 4) {
                    for(int j =0; j< getDataCount(); j++) {
                        getItem(j).setSelected(false);
                    }
                    item.setSelected(true);
                } else if (selectMode == 5) {
                    item.setSelected(!item.isSelected());
                }
                // Saving before the redraw means the red flag is already cleared when the rows
                // rebind.
                saveAnswers();
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Only exact matches on an option's item code are marked, unknown codes are skipped, and
     * nothing is deselected; e.g. "A,C" selects A and C and leaves B as it was, while a null or
     * empty string marks nothing.
     */
    public void restoreSelections(SpecialDetailModel.ContentsBean contentsBean) {
        if (!TextUtils.isEmpty(contentsBean.getAnswers())) {
            String[] answers = contentsBean.getAnswers().split(",");
            for (int i = 0; i < answers.length; i++) {
                for (int index = 0; index < contentsBean.getOptions().size(); index++) {
                    if (contentsBean.getOptions().get(index).getItem().equals(answers[i])) {
                        contentsBean.getOptions().get(index).setSelected(true);
                    }
                }
            }
        }
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView questionnairedetailitemchooseadapter_item_checkbox;
        LinearLayout questionnairedetailitemchooseadapter_chooselayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
