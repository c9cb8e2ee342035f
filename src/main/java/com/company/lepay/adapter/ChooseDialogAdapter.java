/*
 * Base ArrayAdapter for single-choice lists. It keeps one selected position, marks that row's text
 * view as selected while building rows, and leaves filling each row to subclasses through
 * initview. The selection is just an index: it is not tied to an item and is not shifted when
 * items are added or removed.
 */
package com.company.lepay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.company.lepay.R;

public abstract class ChooseDialogAdapter<T> extends ArrayAdapter<T> {


    /**
     * 存储当前选择的位置，-1为未选择
     */
    private int selectItem = -1;

    public ChooseDialogAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
    }

    /**
     * 清除被选择的项目
     */
    public void clearSelectItem() {
        selectItem = -1;
        notifyDataSetChanged();
    }

    /**
     * 获取选择的位置值
     */
    public int getSelectItem() {
        return selectItem;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ItemHolder holder;
        // A fresh row stores its holder in the view tag, so a later reuse skips findViewById.
        if (convertView == null) {// 判断缓存的contentview可以重用
            view = View.inflate(parent.getContext(),
                    R.layout.commonchoosedialog_item_layout, null);
            holder = new ItemHolder();
            holder.radioButton = (TextView) view
                    .findViewById(R.id.commonchoosedialog_item_radiobutton);
            view.setTag(holder);

        } else {// 重用的直接get出来使用
            view = convertView;
            holder = (ItemHolder) view.getTag();
        }

        // Both branches are needed because a recycled view may still carry the selected state of
        // the row it showed before.
        if (selectItem == position) {
            holder.radioButton.setSelected(true);
        } else {
            holder.radioButton.setSelected(false);
        }

        // initview runs after the selected state is set, so a subclass can still change how the
        // selection looks.
        initview(getItem(position), holder);
        return view;
    }

    /**
     * 初始化数据，由adapter的使用者重写初始化具体数据
     */
    protected abstract void initview(T info, ItemHolder holder);

    /**
     * 当前布局的ViewHolder的定义
     */
    public class ItemHolder {
        public TextView radioButton;
    }

    /**
     * 设置被选中的item
     */
    public void setSelectItem(int selectItem) {
        // Unlike clearSelectItem, this does not call notifyDataSetChanged, so visible rows show
        // the new selection only on their next redraw.
        this.selectItem = selectItem;
    }


}
