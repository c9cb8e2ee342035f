/*
 * Lays out one questionnaire as a single list: a header row at position 0, a footer row at the
 * last position, and between them one row per question whose view depends on its question type.
 * Text questions save their trimmed answer into the model when the field loses focus. Choice
 * questions hand selection to a nested option adapter. Picture questions show at most one stored
 * picture and pass add clicks to the host. The footer's submit click first pulls focus away from
 * any field so that pending text is saved, then calls the submit listener.
 */
package com.company.lepay.ui.activity.questionnaire.Adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.api.UrlConfig;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.common.PhoneNumberInputFilter;
import com.company.lepay.common.TextFieldValidator;
import com.company.lepay.model.entity.questionnaireDetailModle;
import com.company.lepay.ui.adapter.style.StylePicAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class questionnaireDetailAdapter extends BaseRecyclerAdapter<questionnaireDetailModle> {
    private Activity activity;

    private PictureItemClickListener pictureListener;
    private SubmitListener submitListener;
    /**
     * Shared by all header rows; the pattern gives second precision in the device's default time
     * zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public questionnaireDetailAdapter(Activity activity, String title, long createTime) {
        super(activity, 4);
        // The activity is kept for inflating rows and for building the nested adapters and layout
        // managers.
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // The item is fetched before the position checks, so getItem is called for the header and
        // footer positions too.
        questionnaireDetailModle item = getItem(position);
      // Position takes precedence over question type: when getItemCount() is 5, position 0 is the
      // header and position 4 the footer, whatever their models hold, while positions 1 to 3 map
      // question types 1 to 6 to the view types with the same numbers; any other type falls back
      // to the base adapter's default.
      if (position==0){
          return SampleItemViewType.Title.toInt();
      }else if ((position+1)==getItemCount()){
          return SampleItemViewType.Footer.toInt();
      }else {
          if (item.getQuestionType()==1){
              return SampleItemViewType.Edittext_1.toInt();
          }else if (item.getQuestionType()==2){
              return SampleItemViewType.Edittext_2.toInt();
          }else if (item.getQuestionType()==3){
              return SampleItemViewType.Edittext_3.toInt();
          }else if (item.getQuestionType()==4){
              return SampleItemViewType.Choose.toInt();
          }else if (item.getQuestionType()==5){
              return SampleItemViewType.Choose_multi.toInt();
          }else if (item.getQuestionType()==6){
              return SampleItemViewType.PicImg.toInt();
          }
      }
        return getDefaultItemViewType(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View itemView = null;

        // Types 1 to 3 share one layout and holder; bind then sets the hint, input type, length
        // limit and line count from the question type.
        if (viewType == SampleItemViewType.Edittext_1.toInt()) {
            itemView = inflater.inflate(R.layout.questionnaire_detail_edittext, parent, false);
            return new ViewHolderEdittext(itemView);
        }else if (viewType == SampleItemViewType.Edittext_2.toInt()) {
            itemView = inflater.inflate(R.layout.questionnaire_detail_edittext, parent, false);
            return new ViewHolderEdittext(itemView);
        }else if (viewType == SampleItemViewType.Edittext_3.toInt()) {
            itemView = inflater.inflate(R.layout.questionnaire_detail_edittext, parent, false);
            return new ViewHolderEdittext(itemView);
        } else if (viewType == SampleItemViewType.Choose.toInt() || viewType == SampleItemViewType.Choose_multi.toInt()) {
            // Single and multiple choice share the choice layout; the nested option adapter tells
            // them apart by the question type.
            itemView = inflater.inflate(R.layout.questionnaire_detail_choose, parent, false);
            return new ViewHolderChoose(itemView);
        } else if (viewType == SampleItemViewType.PicImg.toInt()) {
            itemView = inflater.inflate(R.layout.questionnaire_detail_picimg, parent, false);
            return new ViewHolderPicImg(itemView);
        }

        // Only view types 1 to 6 get a holder from this method.
        return null;
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, questionnaireDetailModle item, int position) {
        // Dispatches by holder class rather than view type, so all three edit-text types reach the
        // same bind, which reads the question type itself.
        if (viewHolder instanceof ViewHolderEdittext) {
            ((ViewHolderEdittext) viewHolder).bind(item, position);
        }    else if (viewHolder instanceof ViewHolderChoose) {
            ((ViewHolderChoose) viewHolder).bind(item, position);
        } else if (viewHolder instanceof ViewHolderPicImg) {
            ((ViewHolderPicImg) viewHolder).bind(item, position);
        }
    }

    /**
     * Optional; while it is null, add clicks on picture rows are dropped.
     */
    public void setPictureItemClickListener(PictureItemClickListener pictureListener) {
        this.pictureListener = pictureListener;
    }
    /**
     * Optional; while it is null, submit clicks still move focus but notify no one.
     */
    public void setSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    /**
     * The ints for types 1 to 6 equal the model's question-type codes, and header and footer use
     * negative values that cannot clash with a question type.
     */
    public enum SampleItemViewType {
        Title(-1),
        Edittext_1(1),
        Edittext_2(2),
        Edittext_3(3),
        Choose(4),
        Choose_multi(5),
        PicImg(6),
        Footer(-3);

        int type;

        SampleItemViewType(int type) {
            this.type = type;
        }

        public int toInt() {
            return type;
        }
    }

    /**
     * Header row showing the questionnaire title, its deadline and an optional description.
     */
    public class ViewHolderTitle extends RecyclerView.ViewHolder {
            TextView questionnairedetailactivity_title;
            TextView questionnairedetailactivity_deadline;
            TextView questionnairedetailactivity_info;
        public ViewHolderTitle(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        public void bind(String strTitle, long createTime, String strInfo) {
            questionnairedetailactivity_title.setText(strTitle);
            // createTime is treated as seconds; multiplying by 1000L gives the milliseconds the
            // formatter expects, so 60 becomes 60000.
            questionnairedetailactivity_deadline.setText("截止时间: "+dateFormat.format(createTime* 1000L));
            questionnairedetailactivity_info.setText(strInfo);
            // An empty or null description hides the view with GONE so it takes no space; the else
            // branch shows it again when a recycled holder gets a description.
            if(TextUtils.isEmpty(strInfo)){
                questionnairedetailactivity_info.setVisibility(View.GONE);
            }else {
                questionnairedetailactivity_info.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Row for question types 1 to 3: a numbered title and one input field whose content is written
     * back to the question model.
     */
    class ViewHolderEdittext extends RecyclerView.ViewHolder {
        TextView questionnaire_detail_edittext_title;
        EditText questionnaire_detail_edittext_edittext;

        ViewHolderEdittext(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(questionnaireDetailModle item, int position) {
            // position is the adapter position and the header occupies 0, so the first question is
            // numbered 1.
            questionnaire_detail_edittext_title.setText(position+ "、" + item.getQuestionCnt());

            // Each case resets the hint, input type, filters and line count, and setFilters
            // replaces the whole filter array, so a holder recycled from another text type loses
            // its old limit.
            switch (item.getQuestionType()){
                case 1:
                    // Type 1 is a single line capped at 10 characters by the length filter.
                    questionnaire_detail_edittext_edittext.setHint("最多10个汉字");
                    questionnaire_detail_edittext_edittext.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                    questionnaire_detail_edittext_edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    questionnaire_detail_edittext_edittext.setLines(1);
                    break;
                case 2:
                    questionnaire_detail_edittext_edittext.setHint("最多50个汉字");
                    // Type 2 is multi-line text of up to 50 characters, shown over three lines.
                    questionnaire_detail_edittext_edittext.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                    questionnaire_detail_edittext_edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                    questionnaire_detail_edittext_edittext.setLines(3);
                    break;
                case 3:
                    questionnaire_detail_edittext_edittext.setHint("请输入有效的手机号码");
                    // Type 3 takes digits only, with the phone-number filter as its sole filter.
                    questionnaire_detail_edittext_edittext.setInputType(InputType.TYPE_CLASS_NUMBER);
                    questionnaire_detail_edittext_edittext.setFilters(new InputFilter[]{new PhoneNumberInputFilter()});
                    questionnaire_detail_edittext_edittext.setLines(1);
                    break;
            }

            // The saved answer is shown on every bind, so text that was typed but not yet saved by
            // a focus loss is not in the model.
            questionnaire_detail_edittext_edittext.setText(item.getAnswer());
            questionnaire_detail_edittext_edittext.setBackgroundResource(item.isHasredtag()? R.drawable.edit_text_red_border: R.drawable.edit_text_bule_border);
            // A red-tagged field is made focusable and requests focus, which moves the cursor to
            // the field that still needs input.
            if(item.isHasredtag()){
                questionnaire_detail_edittext_edittext.setFocusable(true);
                questionnaire_detail_edittext_edittext.setFocusableInTouchMode(true);
                questionnaire_detail_edittext_edittext.requestFocus();
            }

            questionnaire_detail_edittext_edittext.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Typing non-blank text removes the red border at once, but the flag itself
                    // stays set until the field loses focus.
                    if(!TextUtils.isEmpty(s.toString().trim()) && item.isHasredtag()){
                        questionnaire_detail_edittext_edittext.setBackgroundResource(R.drawable.edit_text_bule_border);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });


            questionnaire_detail_edittext_edittext.setOnFocusChangeListener((view, b) -> {
                // b is the new focus state; on losing focus the tag is cleared and the trimmed
                // text from TextFieldValidator becomes the answer, and this is the only place this
                // holder writes to the model.
                if (!b) {
                    item.setHasredtag(false);
                    String newText = TextFieldValidator.of(questionnaire_detail_edittext_edittext).getTrimmedText();
                    item.setAnswer(newText);
                    questionnaire_detail_edittext_edittext.setBackgroundResource(R.drawable.edit_text_bule_border);
                }
            });
        }
    }
    /**
     * Row for question types 4 and 5: a numbered title and a nested list of options.
     */
    class ViewHolderChoose extends RecyclerView.ViewHolder {
        TextView questionnaire_detail_choose_title;
        RecyclerView questionnaire_detail_choose_list;

        ViewHolderChoose(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(questionnaireDetailModle item, int position) {
            // Type 4 gets the single-choice suffix, and the only other type that reaches this
            // holder, 5, gets the multiple-choice suffix.
            questionnaire_detail_choose_title.setText(position + "、" + item.getQuestionCnt()+(item.getQuestionType()==4?"(单选)":"(多选)"));
            questionnaire_detail_choose_list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            // A new option adapter is built on each bind; its constructor marks options from the
            // saved answer before setData supplies them, and it writes selections back into this
            // same item.
            questionnaireDetailItemChooseAdapter mHistoryInfoForDetailAdapter = new questionnaireDetailItemChooseAdapter(activity,item.getQuestionType(),item);
            questionnaire_detail_choose_list.setAdapter(mHistoryInfoForDetailAdapter);
            mHistoryInfoForDetailAdapter.setData(item.getAnswerOptions());
        }
    }
    /**
     * Row for question type 6: a numbered title and a three-column picture grid.
     */
    class ViewHolderPicImg extends RecyclerView.ViewHolder {

        TextView questionnaire_detail_picimg_title;
        RecyclerView questionnaire_detail_picimg_addimgslist;

        ViewHolderPicImg(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(questionnaireDetailModle item, int position) {

            questionnaire_detail_picimg_title.setText(position+ "、" + item.getQuestionCnt());

            StylePicAdapter   adapter = new StylePicAdapter(activity, true,item.isHasredtag());
            // One picture per question, matching the single path the answer field holds.
            adapter.setMaxCount(1);
            questionnaire_detail_picimg_addimgslist.setLayoutManager(new GridLayoutManager(activity,3));
            // Nested scrolling is off so the grid does not scroll on its own inside the outer
            // list.
            questionnaire_detail_picimg_addimgslist.setNestedScrollingEnabled(false);
            questionnaire_detail_picimg_addimgslist.setAdapter(adapter);
            List<String> answerlist=new ArrayList<String>();
            // The answer stores only the part after qiniuBaseUrl, and the prefix is added here; an
            // empty answer gives an empty list.
            if(!TextUtils.isEmpty(item.getAnswer())){
                answerlist.add(UrlConfig.qiniuBaseUrl+item.getAnswer());
            }
            adapter.setPhotoPaths(answerlist);

            adapter.setListener(new StylePicAdapter.OnPhotoActionListener() {
                @Override
                public void onAddClicked(View view, int position) {
                    // This position is the tapped cell in the picture grid and shadows the
                    // question's position; the host receives the grid adapter, that cell and the
                    // question model.
                    if (pictureListener != null) {
                        pictureListener.onPictureItemClick(adapter, position,item);
                    }
                }

                @Override
                public void onItemDeleted(int remainCount) {
                    // Deleting the picture clears the answer whatever count remains, since the
                    // question holds at most one picture.
                    item.setAnswer("");
                }
            });
        }
    }
    /**
     * Footer row holding the submit button and the separator used as a focus target.
     */
    public class ViewHolderFooter extends RecyclerView.ViewHolder {
        Button questionnairedetailactivity_submit;
        View questionnairedetailactivity_line;

        public ViewHolderFooter(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final String title,long CreateTime) {
            //提交
            questionnairedetailactivity_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Moving focus to the separator makes any focused answer field lose focus,
                    // which fires its listener and saves its text before onSubmit runs.
                    questionnairedetailactivity_line.setFocusable(true);
                    questionnairedetailactivity_line.setFocusableInTouchMode(true);
                    questionnairedetailactivity_line.requestFocus();
                    if (submitListener != null){
                        submitListener.onSubmit();
                    }
                }
            });
        }
    }

    public interface SubmitListener {
        void onSubmit();
    }
    /**
     * Receives the grid adapter, the tapped grid position and the question model from a picture
     * row's add click.
     */
    public interface PictureItemClickListener {
        void onPictureItemClick(StylePicAdapter stylePicAdapter, int position, questionnaireDetailModle questionnaireDetailModle);
    }
}
