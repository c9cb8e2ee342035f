/*
 * Drives the content part of the editor: every item is one content entry, bound into a holder with
 * a section heading, an editable text field and a four-column picture grid. Edits flow straight
 * back into the bound entry object: typed text through a TextWatcher, and deleted pictures by
 * removal from its image list. Adding pictures and submitting are handed to listeners the screen
 * sets. The title and footer holders are public so the screen can create and bind them itself;
 * this adapter only ever creates the entry holder.
 */
package com.company.lepay.ui.activity.technologyMuseum.Adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.api.UrlConfig;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.technologyMuseumEditModel;
import com.company.lepay.ui.adapter.style.StylePicAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor's rows: the title header (name and type, filled by the editing screen), one row per
 * content entry with its text and pictures, and the footer that submits. Typed text goes straight
 * into the entry; pictures are added through the screen's picker and kept in the entry as upload
 * keys.
 */
public class technologyMuseumEditAdapter extends BaseRecyclerAdapter<technologyMuseumEditModel.contentsBean.contentBean> {
    private final Activity activity;
    /**
     * Both listeners are optional; while one is null, the matching tap does nothing.
     */
    private PicClickListener picClickListener;
    private AddClickListener addClickListener;

    public technologyMuseumEditAdapter(Activity activity) {
        super(activity, 4);
        this.activity = activity;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the entry holder. Inflating against the parent without attaching
        // keeps the layout's own size attributes.
        return new ViewHolderEdittext(mInflater.inflate(R.layout.technologymuseum_editdetail_item, parent, false));
    }

    /**
     * Hands off to the holder, which detaches from its previous entry before it fills in the new
     * one.
     */
    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, technologyMuseumEditModel.contentsBean.contentBean bean, int position) {
        ((ViewHolderEdittext) holder).bind(bean);
    }

    public void setPicClickListener(PicClickListener picClickListener) {
        this.picClickListener = picClickListener;
    }

    public void setAddClickListener(AddClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    /**
     * 顶部: the activity name and type, which the editing screen reads and fills itself.
     */
    public class ViewHolderTitle extends RecyclerView.ViewHolder {
        public EditText technologymuseum_edit_title_activityname;
        public TextView technologymuseum_edit_title_activitytype;

        public ViewHolderTitle(View view) {
            super(view);
            technologymuseum_edit_title_activityname = (EditText) view.findViewById(R.id.technologymuseum_edit_title_activityname);
            technologymuseum_edit_title_activitytype = (TextView) view.findViewById(R.id.technologymuseum_edit_title_activitytype);
        }

        /**
         * The header keeps what was typed or loaded into it: the screen reuses this one holder, so
         * binding leaves its fields as they are.
         */
        public void bind() {
        }
    }

    /**
     * 内容: section heading on the first entry of a section, the entry's text and its pictures.
     */
    class ViewHolderEdittext extends RecyclerView.ViewHolder {
        TextView technologymuseum_editdetail_title;
        EditText technologymuseum_editdetail_content;
        RecyclerView technologymuseum_editdetail_imglist;
        /**
         * One picture adapter per holder, created once and reused for every entry this holder is
         * bound to.
         */
        final StylePicAdapter picAdapter;
        /**
         * The entry bound now; null while the text is being set, so that does not count as typing.
         */
        technologyMuseumEditModel.contentsBean.contentBean bean;

        ViewHolderEdittext(View view) {
            super(view);
            technologymuseum_editdetail_title = (TextView) view.findViewById(R.id.technologymuseum_editdetail_title);
            technologymuseum_editdetail_content = (EditText) view.findViewById(R.id.technologymuseum_editdetail_content);
            technologymuseum_editdetail_imglist = (RecyclerView) view.findViewById(R.id.technologymuseum_editdetail_imglist);
            picAdapter = new StylePicAdapter(activity, true, 80);
            // Four columns. Nested scrolling is off so the grid moves with the outer list instead
            // of scrolling on its own.
            technologymuseum_editdetail_imglist.setLayoutManager(new GridLayoutManager(activity, 4));
            technologymuseum_editdetail_imglist.setNestedScrollingEnabled(false);
            technologymuseum_editdetail_imglist.setAdapter(picAdapter);
            picAdapter.setListener(new StylePicAdapter.OnPhotoActionListener() {
                @Override
                public void onAddClicked(View view, int position) {
                    // The bean check drops taps that arrive during a bind. The picker gets this
                    // holder's picture adapter, the row's current adapter position
                    // (RecyclerView.NO_POSITION, -1, while the row is being removed), the entry
                    // and a maximum of 9.
                    if (picClickListener != null && bean != null) {
                        picClickListener.onPicClick(picAdapter, getAdapterPosition(), bean, 9);
                    }
                }

                @Override
                public void onItemDeleted(int position) {
                    // The shown pictures are the entry's images in the same order.
                    if (bean != null && position < bean.getImages().size()) {
                        // The bounds check stops a grid index past the stored keys from throwing;
                        // removing by index shifts the later keys down by one.
                        bean.getImages().remove(position);
                    }
                }
            });
            technologymuseum_editdetail_content.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The entry's text lives in its title property, so the whole field text is
                    // copied there after every change, not just the typed part.
                    if (bean != null) {
                        bean.setTitle(s.toString());
                    }
                }
            });
        }

        void bind(technologyMuseumEditModel.contentsBean.contentBean entry) {
            // setText further down fires afterTextChanged. Without this reset, that callback would
            // write the new text into whichever entry this holder showed before.
            bean = null;
            // Only the first entry of a section shows its heading, so a section split over several
            // entries is headed once.
            technologymuseum_editdetail_title.setVisibility(entry.isIsfirst() ? View.VISIBLE : View.GONE);
            // Types 1 to 6 are the six sections, as on the detail page.
            switch (entry.getType()) {
                // A type with no matching case leaves the heading text from this holder's previous
                // bind.
                case 1:
                    technologymuseum_editdetail_title.setText("活动背景");
                    break;
                case 2:
                    technologymuseum_editdetail_title.setText("活动目的");
                    break;
                case 3:
                    technologymuseum_editdetail_title.setText("活动准备");
                    break;
                case 4:
                    technologymuseum_editdetail_title.setText("活动计划");
                    break;
                case 5:
                    technologymuseum_editdetail_title.setText("活动过程");
                    break;
                case 6:
                    technologymuseum_editdetail_title.setText("活动报告");
                    break;
            }
            technologymuseum_editdetail_content.setText(entry.getTitle());
            // Uploaded pictures are kept as keys and shown from the upload host; the screen strips
            // that host again when it rebuilds the keys after the next upload.
            List<String> paths = new ArrayList<>();
            for (String image : entry.getImages()) {
                // Only the list for display gets full URLs; the entry keeps its keys. For example,
                // a key stays as is in getImages() while the grid gets buildQiniuUrl's URL for it,
                // and an image already starting with http is shown unchanged.
                paths.add(image.startsWith("http") ? image : UrlConfig.buildQiniuUrl(image));
            }
            picAdapter.setPhotoPaths(paths);
            // Reattached last, after every view is set, so only the user's later edits reach this
            // entry.
            bean = entry;
        }
    }

    /**
     * 底部: the submit button.
     */
    public class ViewHolderFooter extends RecyclerView.ViewHolder {
        TextView technologymuseum_editdetail_submit;

        public ViewHolderFooter(View view) {
            super(view);
            technologymuseum_editdetail_submit = (TextView) view.findViewById(R.id.technologymuseum_editdetail_submit);
        }

        public void bind() {
            // The listener is reset on each bind, but the screen's listener is read only at click
            // time, so one set after binding still takes effect.
            technologymuseum_editdetail_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addClickListener != null) {
                        addClickListener.onAddClick();
                    }
                }
            });
        }
    }

    /**
     * Receives the holder's picture adapter, its adapter position, the entry to add to and the
     * largest number of pictures to pick.
     */
    public interface PicClickListener {
        void onPicClick(StylePicAdapter picAdapter, int position, technologyMuseumEditModel.contentsBean.contentBean bean, int maxCount);
    }

    /**
     * Fired by the footer's submit button.
     */
    public interface AddClickListener {
        void onAddClick();
    }
}
