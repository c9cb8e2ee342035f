/*
 * Renders a special-application form as a RecyclerView list of SpecialDetailModel.ContentsBean
 * questions and writes the user's input back into those beans. getItemViewType maps each position
 * to a view type: the header at position 0, the footer at the last position, and otherwise the
 * bean's type. createItemViewHolder inflates a matching layout and holder, and bindViewHolder
 * hands the bean to that holder's bind. Holders share the adapter's editable flag and the three
 * listeners set through the setters. Text answers are committed only when an edit field loses
 * focus, so the date, picture and submit handlers move focus elsewhere before calling their
 * listener.
 */
package com.company.lepay.ui.activity.childSpecialApply.Adapter;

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
import android.widget.LinearLayout;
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
import com.company.lepay.model.entity.specialApply.SpecialDetailModel;
import com.company.lepay.ui.adapter.style.StylePicAdapter;
import com.company.lepay.ui.widget.ExtendedEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class SpecialAddDetailAdapter extends BaseRecyclerAdapter<SpecialDetailModel.ContentsBean> {
    /**
     * Context used for inflating rows and for building the nested list adapters.
     */
    private final Activity activity;
    /**
     * Read-only switch consulted by every holder. Bind-time uses (focusability, hints, submit
     * visibility, nested adapters) only change after rows are rebound, while the date row checks
     * it at tap time.
     */
    private boolean editable = true;
    private ItemClickListener itemListener;
    private PicClickListener picListener;
    private SubmitListener submitListener;

    /**
     * Called when an editable date row is tapped, with the question bean and the position it was
     * bound at.
     */
    public interface ItemClickListener {
        void onItemClick(SpecialDetailModel.ContentsBean data, int currentIndex);
    }

    /**
     * Called from a picture row's add action with that row's StylePicAdapter, the tapped index,
     * the bean and the row's limit of 1 or 3.
     */
    public interface PicClickListener {
        void onPicClick(StylePicAdapter adapter, int index, SpecialDetailModel.ContentsBean data, int maxCount);
    }

    /**
     * Called from the footer's submit button after focus has been moved off any edit field.
     */
    public interface SubmitListener {
        void onSubmit();
    }

    public SpecialAddDetailAdapter(Activity activity) {
        super(activity, 4);
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        SpecialDetailModel.ContentsBean contentsBean = getItem(position);
        // first position is the header, last one the footer
        if (position == 0) {
            return -1;
        }
        if (position + 1 == getItemCount()) {
            return -3;
        }
        // Bean types 1 to 5, 8 and 9 become their own view type, while 6 and 7 share view type 6,
        // so both use the picture layout; any other type falls back to the base adapter's default.
        // Example: with 6 items, position 0 gives -1 and position 5 gives -3, whatever their
        // beans' types are.
        if (contentsBean.getType() == 1) {
            return 1;
        } else if (contentsBean.getType() == 2) {
            return 2;
        } else if (contentsBean.getType() == 3) {
            return 3;
        } else if (contentsBean.getType() == 4) {
            return 4;
        } else if (contentsBean.getType() == 5) {
            return 5;
        } else if (contentsBean.getType() == 6 || contentsBean.getType() == 7) {
            return 6;
        } else if (contentsBean.getType() == 8) {
            return 8;
        } else if (contentsBean.getType() == 9) {
            return 9;
        }
        return getDefaultItemViewType(position);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View v = null;
        LayoutInflater inflater       = LayoutInflater.from(activity);
        if (viewType == 1 || viewType == 2 || viewType == 3 || viewType == 8) {
            v = inflater.inflate(R.layout.questionnaire_detail_extern_edittext, parent, false);
            holder = new ViewHolderEdittext(v);
        } else if (viewType == 4 || viewType == 5) {
            v = inflater.inflate(R.layout.questionnaire_detail_choose, parent, false);
            holder = new ViewHolderChoose(v);
        } else if (viewType == 6 || viewType == 7) {
            v = inflater.inflate(R.layout.questionnaire_detail_picimg, parent, false);
            holder = new ViewHolderPicImg(v);
        } else if (viewType == 9) {
            v = inflater.inflate(R.layout.questionnaire_detail_date, parent, false);
            holder = new ViewHolderDate(v);
        }
        return holder;
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, SpecialDetailModel.ContentsBean data, int position) {
        if (holder instanceof ViewHolderEdittext) {
            ViewHolderEdittext vhEdittext = (ViewHolderEdittext) holder;
            vhEdittext.bind(data, position);
        } else if (holder instanceof ViewHolderChoose) {
            ViewHolderChoose vhChoose = (ViewHolderChoose) holder;
            vhChoose.bind(data, position);
        } else if (holder instanceof ViewHolderPicImg) {
            ViewHolderPicImg vhPicImg = (ViewHolderPicImg) holder;
            vhPicImg.bind(data, position);
        } else if (holder instanceof ViewHolderDate) {
            ViewHolderDate vhDate = (ViewHolderDate) holder;
            vhDate.bind(data, position);
        }
    }

    /**
     * Rows already on screen keep their old editability until they are rebound.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Row for free-text questions of types 1, 2, 3 and 8; it both displays the stored answer and
     * saves edits back into the bean.
     */
    class ViewHolderEdittext extends RecyclerView.ViewHolder {
        TextView              questionnaire_detail_edittext_title;
        ExtendedEditText questionnaire_detail_edittext_edittext;


        ViewHolderEdittext(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(SpecialDetailModel.ContentsBean data, int position) {
            // The title is the position, the separator 、, the question title and a required or
            // optional marker; for example, position 2, title Name and isIsMust 1 give 2、Name(必填).
            String dataTitle = data.isIsMust() == 1 ? "(必填)" : "(选填)";
            questionnaire_detail_edittext_title.setText(position + "、" + data.getTitle() + dataTitle);

            //自定义编辑框类特有 清除自定义编辑框附带的监听事件
            questionnaire_detail_edittext_edittext.clearTextChangedListeners();

            // A recycled row may come from the other mode, so both branches set focusable and
            // enabled explicitly. Read-only mode drops focus first so a disabled field is not left
            // focused.
            if (editable) {
                questionnaire_detail_edittext_edittext.setFocusableInTouchMode(true);
                questionnaire_detail_edittext_edittext.setFocusable(true);
                questionnaire_detail_edittext_edittext.setEnabled(true);
            } else {
                questionnaire_detail_edittext_edittext.clearFocus();
                questionnaire_detail_edittext_edittext.setFocusable(false);
                questionnaire_detail_edittext_edittext.setEnabled(false);
            }
            // Per-type input rules: type 1 is one line capped at 10 characters, type 2 is three
            // lines capped at 50, type 3 is numeric through PhoneNumberInputFilter, and type 8 is
            // one line capped at 18. Hints appear only when editable.
            switch (data.getType()) {
                case 1:
                    questionnaire_detail_edittext_edittext.setHint(editable ? "最多10个汉字" : "");
                    questionnaire_detail_edittext_edittext.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                    InputFilter[] filter5 = {new InputFilter.LengthFilter(10)};
                    questionnaire_detail_edittext_edittext.setFilters(filter5);
                    questionnaire_detail_edittext_edittext.setLines(1);
                    break;
                case 2:
                    questionnaire_detail_edittext_edittext.setHint(editable ? "最多50个汉字" : "");
                    questionnaire_detail_edittext_edittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                    InputFilter[] filter6 = {new InputFilter.LengthFilter(50)};
                    questionnaire_detail_edittext_edittext.setFilters(filter6);
                    questionnaire_detail_edittext_edittext.setLines(3);
                    break;
                case 3:
                    questionnaire_detail_edittext_edittext.setHint(editable ? "请输入有效的手机号码" : "");
                    questionnaire_detail_edittext_edittext.setInputType(InputType.TYPE_CLASS_NUMBER);
                    InputFilter[] filter7 = {new PhoneNumberInputFilter()};
                    questionnaire_detail_edittext_edittext.setFilters(filter7);
                    questionnaire_detail_edittext_edittext.setLines(1);
                    break;
                case 8:
                    questionnaire_detail_edittext_edittext.setHint(editable ? "请输入有效的身份证号码" : "");
                    questionnaire_detail_edittext_edittext.setInputType(InputType.TYPE_CLASS_TEXT);
                    InputFilter[] filter8 = {new InputFilter.LengthFilter(18)};
                    questionnaire_detail_edittext_edittext.setFilters(filter8);
                    questionnaire_detail_edittext_edittext.setLines(1);
                    break;
            }
            // The filters set above are already in place when the stored answer is shown, so it
            // passes through them as well.
            questionnaire_detail_edittext_edittext.setText(data.getAnswers());
            // A red border marks a field flagged by hasredtag; blue is the normal state.
            questionnaire_detail_edittext_edittext.setBackgroundResource(data.isHasredtag() ? R.drawable.edit_text_red_border : R.drawable.edit_text_bule_border);
            // A flagged field is made focusable and asks for focus, so the cursor lands in the
            // field that needs attention.
            if (data.isHasredtag()) {
                questionnaire_detail_edittext_edittext.setFocusable(true);
                questionnaire_detail_edittext_edittext.setFocusableInTouchMode(true);
                questionnaire_detail_edittext_edittext.requestFocus();
            }
            // Added after setText, so loading the stored answer does not trigger it, and the
            // clearing above leaves only this bind's watcher, tied to this bean. It only turns the
            // border blue once non-blank text appears on a flagged bean; hasredtag stays true
            // until focus leaves. Example: typing a into a flagged empty field turns it blue, but
            // the bean is still flagged.
            questionnaire_detail_edittext_edittext.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (!TextUtils.isEmpty(charSequence.toString().trim()) && data.isHasredtag()) {
                        questionnaire_detail_edittext_edittext.setBackgroundResource(R.drawable.edit_text_bule_border);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            // Focus loss is the only place the answer is saved: it stores the trimmed text, clears
            // the flag and resets the border. setOnFocusChangeListener replaces the listener from
            // any earlier bind, so no clearing is needed here.
            questionnaire_detail_edittext_edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        data.setHasredtag(false);
                        data.setAnswers(TextFieldValidator.of(questionnaire_detail_edittext_edittext).getTrimmedText());
                        questionnaire_detail_edittext_edittext.setBackgroundResource(R.drawable.edit_text_bule_border);
                    }
                }
            });
        }
    }

    /**
     * Row for single-choice (type 4) and multiple-choice (type 5) questions, listing the options
     * in a nested vertical list.
     */
    class ViewHolderChoose extends RecyclerView.ViewHolder {
        TextView     questionnaire_detail_choose_title;
        RecyclerView questionnaire_detail_choose_list;

        ViewHolderChoose(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(SpecialDetailModel.ContentsBean data, int position) {
            // The marker combines the choice kind with required or optional; for example, type 5
            // with isIsMust 0 gives (多选选填).
            String dataTitle = data.getType() == 4 ? "(单选" : "(多选";
            dataTitle += data.isIsMust() == 1 ? "必填)" : "选填)";
            questionnaire_detail_choose_title.setText(position + "、" + data.getTitle() + dataTitle);
            // A new layout manager and options adapter are built on every bind, so a recycled row
            // never keeps the previous question's options. The nested adapter receives the bean,
            // its type and the current editable value.
            questionnaire_detail_choose_list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            BaseRecyclerAdapter<SpecialDetailModel.ContentsBean.AnswerOptionsBean> ss =
                    new generalOAAddDetailItemChooseAdapter(activity, questionnaire_detail_choose_list, data.getType(),
                            data, editable);
            questionnaire_detail_choose_list.setAdapter(ss);
            ss.setData(data.getOptions());
        }
    }

    /**
     * Row for picture questions of types 6 and 7, showing the stored pictures in a three-column
     * grid with an add action.
     */
    class ViewHolderPicImg extends RecyclerView.ViewHolder {
        TextView     questionnaire_detail_picimg_title;
        RecyclerView questionnaire_detail_picimg_addimgslist;

        ViewHolderPicImg(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(SpecialDetailModel.ContentsBean data, int position) {
            String dataTitle = data.isIsMust() == 1 ? "(必填)" : "(选填)";
            questionnaire_detail_picimg_title.setText(position + "、" + data.getTitle() + dataTitle);
            // The adapter receives editable and the red flag at construction, so both are fixed
            // for this bind.
            StylePicAdapter picAdapter = new StylePicAdapter(activity, editable, data.isHasredtag());
            // Type 6 allows one picture and type 7 allows three; the final copy exists because the
            // listener below captures it.
            int             maxCount   = 1;
            if (data.getType() == 7) {
                maxCount = 3;
            }
            final int finalMaxCount = maxCount;
            picAdapter.setMaxCount(maxCount);
            questionnaire_detail_picimg_addimgslist.setLayoutManager(new GridLayoutManager(activity, 3));
            // Nested scrolling is off so the grid moves with the outer form instead of scrolling
            // on its own.
            questionnaire_detail_picimg_addimgslist.setNestedScrollingEnabled(false);
            questionnaire_detail_picimg_addimgslist.setAdapter(picAdapter);
            // Answers hold comma-separated keys relative to UrlConfig.qiniuBaseUrl, and each key
            // gets that prefix to form a display path. Example: answers a.jpg,b.jpg become
            // base+a.jpg and base+b.jpg, while a null or empty answer gives an empty list.
            List<String> pics = new ArrayList<>();
            if (!TextUtils.isEmpty(data.getAnswers())) {
                String[] newThumb = data.getAnswers().split(",");
                for (int i = 0; i < newThumb.length; i++) {
                    pics.add(UrlConfig.qiniuBaseUrl + newThumb[i]);
                }
            }
            picAdapter.setPhotoPaths(pics);

            picAdapter.setListener(new StylePicAdapter.OnPhotoActionListener() {
                @Override
                public void onAddClicked(View view, int position) {
                    // Does nothing without a picListener. Otherwise the tapped view takes focus,
                    // which makes any focused text field commit its answer, and then the listener
                    // gets the adapter, index, bean and limit.
                    if (picListener != null) {
                        view.setFocusable(true);
                        view.setFocusableInTouchMode(true);
                        view.requestFocus();
                        picListener.onPicClick(picAdapter, position, data, finalMaxCount);
                    }
                }

                @Override
                public void onItemDeleted(int position) {
                    // Removes the path from this bind's pics list and rewrites the answer from
                    // what remains, stripping the base prefix and joining with commas. Example:
                    // paths for a, b and c with index 1 deleted leave answers a,c. Deleting the
                    // only picture leaves an empty string, and an index outside pics throws
                    // IndexOutOfBoundsException.
                    pics.remove(position);
                    StringBuilder strPics = new StringBuilder();
                    for (int i = 0; i < pics.size(); i++) {
                        if (i == 0) {
                            strPics.append(pics.get(i).replace(UrlConfig.qiniuBaseUrl, ""));
                        } else {
                            strPics.append(",").append(pics.get(i).replace(UrlConfig.qiniuBaseUrl, ""));
                        }
                    }
                    data.setAnswers(strPics.toString());
                }
            });
        }
    }

    /**
     * Row for date questions of type 9; tapping the row hands the choice to the ItemClickListener.
     */
    class ViewHolderDate extends RecyclerView.ViewHolder {
        LinearLayout addoa_approval_date_layout;
        TextView     addoa_approval_date_title;
        TextView     addoa_approval_date_datetext;

        ViewHolderDate(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(SpecialDetailModel.ContentsBean data, int position) {
            String dataTitle = data.isIsMust() == 1 ? "(必填)" : "(选填)";
            addoa_approval_date_title.setText(position + "、" + data.getTitle() + dataTitle);
            // Empty text is set explicitly so a recycled row does not keep the previous question's
            // date.
            if (!TextUtils.isEmpty(data.getAnswers())) {
                addoa_approval_date_datetext.setText(data.getAnswers());
            } else {
                addoa_approval_date_datetext.setText("");
            }
            addoa_approval_date_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the listener and editable are checked at tap time. Focus moves to the
                    // row first so a focused text field saves its answer, and the position passed
                    // is the one captured at bind time.
                    if (itemListener != null && editable) {
                        v.setFocusable(true);
                        v.setFocusableInTouchMode(true);
                        v.requestFocus();
                        itemListener.onItemClick(data, position);
                    }
                }
            });
        }
    }

    /**
     * Footer row holding the submit button and a divider.
     */
    public class ViewHolderFooter extends RecyclerView.ViewHolder {
        View   addoa_line;
        Button addoa_submit;

        public ViewHolderFooter(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(SpecialDetailModel data) {
            // Submit is hidden in read-only mode.
            addoa_submit.setVisibility(editable ? View.VISIBLE : View.GONE);
            addoa_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Pulling focus onto the divider makes a focused edit field lose focus and
                    // save its trimmed text into its bean, so the beans hold the latest text by
                    // the time onSubmit runs.
                    addoa_line.setFocusable(true);
                    addoa_line.setFocusableInTouchMode(true);
                    addoa_line.requestFocus();
                    if (submitListener != null) {
                        submitListener.onSubmit();
                    }
                }
            });
        }
    }

    /**
     * Header row showing the form title and a remark text.
     */
    public class ViewHolderTitle extends RecyclerView.ViewHolder {
        TextView addoa_title;

        TextView addoa_remark;

        public ViewHolderTitle(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets both texts from the given strings; in read-only mode the title is asked for focus
         * first.
         */
        public void bind(String title, String singlecount) {
            if (!editable) {
                addoa_title.requestFocus();
                addoa_title.setFocusable(true);
            }
            addoa_title.setText(title);
            addoa_remark.setText(singlecount);
        }
    }

    /**
     * Listeners are read when the user acts rather than at bind time, so they may be set after
     * rows are bound. A null listener turns the matching action into a no-op.
     */
    public void setItemClickListener(ItemClickListener listener) {
        itemListener = listener;
    }

    public void setPicClickListener(PicClickListener listener) {
        picListener = listener;
    }

    public void setSubmitListener(SubmitListener listener) {
        submitListener = listener;
    }
}
