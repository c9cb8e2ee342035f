/*
 * Turns a list of items into RecyclerView rows, with at most one header at position 0 and one
 * footer at the last position, so adapter positions and data indexes differ by the header count.
 * getItemViewType picks the kind of row, onCreateViewHolder builds it and wires clicks on data
 * rows, and onBindViewHolder fills it, handing data rows to the subclass through a chain of
 * overridable hooks. The mutators change mData and notify RecyclerView, and the load-more footer's
 * text follows the state set through setState.
 */
package com.company.lepay.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter with an optional header and footer, chosen by mode:
 * 0 items only, 1 header, 2 load-more footer, 3 header and load-more footer, 4 header and a custom
 * footer. The header comes from a HeaderCallback, the custom footer from a FooterCreator. Rows are
 * made by onCreateItemViewHolder and filled by onBindViewHolder(holder, item, position); the
 * other hook names used by subclasses lead to the same two.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are negative, while data rows get 0 unless getItemViewType2 is overridden. A
     * subclass's own types must avoid these three values.
     */
    public static final int VIEW_TYPE_HEADER = -1;
    public static final int VIEW_TYPE_LOAD_MORE = -2;
    public static final int VIEW_TYPE_FOOTER = -3;

    /** States of the load-more footer. */
    public static final int STATE_NO_MORE = 1;
    /**
     * Any state other than these named ones is drawn like STATE_LOAD_MORE, and only STATE_HIDE
     * hides the footer.
     */
    public static final int STATE_LOAD_MORE = 2;
    public static final int STATE_LOAD_ERROR = 3;
    public static final int STATE_HIDE = 5;
    public static final int STATE_LOADING = 8;

    protected final Context mContext;
    protected final LayoutInflater mInflater;
    /**
     * getItems, getData and getDataList return this live list, not a copy. Changing it directly
     * skips the notify calls that the mutators make.
     */
    protected final List<T> mData = new ArrayList<>();
    // the same list under the name some subclasses read
    protected final List<T> dataList = mData;
    protected final Context context;
    protected final LayoutInflater inflater;
    protected final int mode;
    /**
     * Starts hidden, so the load-more footer takes no space until setState is called.
     */
    private int state = STATE_HIDE;
    private String emptyTitle = "";
    private String emptyDesc = "";
    private HeaderCallback headerCallback;
    private FooterCreator footerCreator;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    protected OnItemChildClickListener<T> itemClickListener;
    protected int selectedPosition;

    public BaseRecyclerAdapter(Context context, int mode) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.context = context;
        inflater = mInflater;
        this.mode = mode;
    }

    /**
     * A header mode without a HeaderCallback shows no header. Setting the callback later needs a
     * full notify, since every position then moves by one.
     */
    private boolean hasHeader() {
        return (mode == 1 || mode == 3 || mode == 4) && headerCallback != null;
    }

    private boolean hasFooter() {
        // && binds tighter than ||, so modes 2 and 3 always have the load-more footer, while mode
        // 4 has its footer only once a FooterCreator is set.
        return mode == 2 || mode == 3 || mode == 4 && footerCreator != null;
    }

    private int headerCount() {
        return hasHeader() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Example: mode 3 with a HeaderCallback and 5 items gives 5 + 1 + 1 = 7 rows; mode 0 gives
        // just the 5.
        return mData.size() + headerCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked first. With 5 items in mode 3, row 0 is the header, row 6 the
        // footer, and rows 1 to 5 hold data indexes 0 to 4. With no data, row 0 is the header and
        // row 1 the footer.
        if (position == 0 && hasHeader()) return VIEW_TYPE_HEADER;
        // Modes 2 and 3 get the built-in load-more row here; only mode 4 asks the FooterCreator.
        if (position == getItemCount() - 1 && hasFooter()) return mode == 4 ? VIEW_TYPE_FOOTER : VIEW_TYPE_LOAD_MORE;
        return getDefaultItemViewType(position);
    }

    /** The type of a data row; 0 unless a subclass tells them apart. */
    protected int getDefaultItemViewType(int position) {
        // getItemType and getItemViewType2 receive the data index, not the adapter position.
        return getItemType(position - headerCount());
    }

    protected int getItemType(int index) {
        return getItemViewType2(index);
    }

    protected int getItemViewType2(int index) {
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and custom-footer holders get no click listeners; only data rows do.
        if (viewType == VIEW_TYPE_HEADER) return headerCallback.onCreateViewHolder(parent);
        if (viewType == VIEW_TYPE_FOOTER) return footerCreator.onCreateViewHolder(parent);
        if (viewType == VIEW_TYPE_LOAD_MORE) {
            TextView footer = new TextView(mContext);
            footer.setGravity(Gravity.CENTER);
            // Turns 12dp into pixels: at density 3 that is 36 px, cut to an int.
            int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(pad, pad, pad, pad);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // This is an anonymous subclass because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(footer) { };
        }
        final RecyclerView.ViewHolder holder = onCreateItemViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured here, because a recycled
                // holder shows different rows. NO_POSITION means the row is not currently placed,
                // so the click is dropped. The listener gets the adapter position, header
                // included.
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(position, getItemId(position));
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                // Returning false when no one handles the press leaves the long click unconsumed.
                if (onItemLongClickListener == null || position == RecyclerView.NO_POSITION) return false;
                onItemLongClickListener.onLongClick(position, getItemId(position));
                return true;
            }
        });
        return holder;
    }

    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The first overridden name in this chain makes the data rows. With none overridden,
        // onCreateDefaultViewHolder throws for every data row.
        return createItemViewHolder(parent, viewType);
    }

    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return onCreateDefaultViewHolder(parent, viewType);
    }

    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        throw new IllegalStateException("no view holder for type " + viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switching on the holder's own type keeps the binding in step with how the holder was
        // made.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_HEADER:
                headerCallback.onBindViewHolder(holder, position);
                break;
            case VIEW_TYPE_FOOTER:
                footerCreator.onBindViewHolder(holder, position);
                break;
            case VIEW_TYPE_LOAD_MORE:
                TextView footer = (TextView) holder.itemView;
                // When hidden, the footer row still counts in getItemCount; it is only set GONE.
                footer.setVisibility(state == STATE_HIDE ? View.GONE : View.VISIBLE);
                // The text follows the state: loading, no more (see noMoreText), load error, and
                // the load-more prompt for every other state.
                footer.setText(state == STATE_LOADING ? "正在加载..." : state == STATE_NO_MORE ? noMoreText()
                        : state == STATE_LOAD_ERROR ? "加载失败" : "上拉加载更多");
                break;
            default:
                // Data rows get the item at position minus the header count, along with the
                // adapter position itself.
                onBindViewHolder(holder, mData.get(position - headerCount()), position);
        }
    }

    protected void onBindViewHolder(RecyclerView.ViewHolder holder, T item, int position) {
        // The binding chain runs onBindViewHolder, bindViewHolder, onBindItemViewHolder, bindItem,
        // onBindItem, onBindDefaultViewHolder, bindItemViewHolder. A subclass overrides one name;
        // the calls above it reach it, and the names below it are skipped.
        bindViewHolder(holder, item, position);
    }

    protected void bindViewHolder(RecyclerView.ViewHolder holder, T item, int position) {
        onBindItemViewHolder(holder, item, position);
    }

    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, T item, int position) {
        bindItem(holder, item, position);
    }

    protected void bindItem(RecyclerView.ViewHolder holder, T item, int position) {
        onBindItem(holder, item, position);
    }

    protected void onBindItem(RecyclerView.ViewHolder holder, T item, int position) {
        onBindDefaultViewHolder(holder, item, position);
    }

    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, T item, int position) {
        bindItemViewHolder(holder, item, position);
    }

    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, T item, int position) {
    }

    /** The item at an adapter position, or null on the header or footer. */
    public T getItem(int position) {
        int index = position - headerCount();
        // Example: with a header, position 0 gives index -1 and so null. With 5 items, the footer
        // at position 6 gives index 5, also null.
        return index >= 0 && index < mData.size() ? mData.get(index) : null;
    }

    public List<T> getItems() {
        return mData;
    }

    public List<T> getData() {
        return mData;
    }

    public List<T> getDataList() {
        return mData;
    }

    public int getDataCount() {
        return mData.size();
    }

    public int getDataSize() {
        return getDataCount();
    }

    /** Replaces the items. */
    public void setData(List<T> items) {
        mData.clear();
        // addAll ignores null, so setData(null) leaves the list empty.
        addAll(items);
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        setData(items);
    }

    public void addAll(List<T> items) {
        if (items != null) {
            mData.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void addItems(List<T> items) {
        addAll(items);
    }

    public void addData(List<T> items) {
        addAll(items);
    }

    public void addItem(T item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    /**
     * index here is a data index, unlike updateItem and getItem, which take adapter positions.
     */
    public void removeItem(int index) {
        if (index >= 0 && index < mData.size()) {
            mData.remove(index);
            notifyDataSetChanged();
        }
    }

    public void removeItem(T item) {
        // Removes only the first element equal to item, and notifies only when one was found.
        if (mData.remove(item)) notifyDataSetChanged();
    }

    /** Puts item in place of the one at an adapter position. */
    public void updateItem(int position, T item) {
        // Example: with a header, position 3 maps to index 2. Only that one row is redrawn, so the
        // row count stays the same.
        int index = position - headerCount();
        if (index >= 0 && index < mData.size()) {
            mData.set(index, item);
            notifyItemChanged(position);
        }
    }

    /** Marks the row drawn as chosen; it shows once the rows are bound again. */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void clearData() {
        clear();
    }

    /** Sets the load-more footer's state; with update the footer is redrawn at once. */
    public void setState(int state, boolean update) {
        this.state = state;
        // The last row is a footer only when hasFooter holds; in mode 4 it is the custom footer,
        // which is rebound instead. Without update, the new text shows at the footer's next bind.
        if (update && hasFooter()) notifyItemChanged(getItemCount() - 1);
    }

    public void setFooterState(int state, boolean update) {
        setState(state, update);
    }

    public void setLoadMoreType(int state, boolean update) {
        setState(state, update);
    }

    /** Texts the no-more footer shows while the list is empty; "" keeps the default text. */
    public void setEmptyTitle(String title) {
        emptyTitle = title;
    }

    public void setEmptyDesc(String desc) {
        emptyDesc = desc;
    }

    private String noMoreText() {
        // Example with no data: title T and an empty desc give T; a desc equal to T gives T once;
        // any other desc D gives T, a newline, then D. With any data, or with an empty title, the
        // fixed no-more text is used.
        if (!mData.isEmpty() || TextUtils.isEmpty(emptyTitle)) return "没有更多数据了";
        return TextUtils.isEmpty(emptyDesc) || emptyDesc.equals(emptyTitle) ? emptyTitle : emptyTitle + "\n" + emptyDesc;
    }

    public int getState() {
        return state;
    }

    public void setHeaderCallback(HeaderCallback headerCallback) {
        this.headerCallback = headerCallback;
    }

    public void setFooterCreator(FooterCreator footerCreator) {
        this.footerCreator = footerCreator;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener<T> listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    /** Makes and fills the header row; an implementer writes one pair of these names. */
    public interface HeaderCallback {
        /**
         * Creation runs onCreateViewHolder, createViewHolder, onCreateHeaderHolder,
         * createHeaderViewHolder. An implementer must override one of them, or making the header
         * throws.
         */
        default RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            return createViewHolder(parent);
        }

        default RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
            return onCreateHeaderHolder(parent);
        }

        default RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent) {
            return createHeaderViewHolder(parent);
        }

        default RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
            throw new IllegalStateException("no header view holder");
        }

        /**
         * Binding runs the same way down to bindHeaderViewHolder, which does nothing. position is
         * the adapter position, which is 0 for the header.
         */
        default void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindViewHolder(holder, position);
        }

        default void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
            onBindHeaderHolder(holder, position);
        }

        default void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position) {
            bindHeaderViewHolder(holder, position);
        }

        default void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }

    /** Makes and fills the custom footer row (mode 4). */
    public interface FooterCreator {
        /**
         * An implementer must override onCreateViewHolder or createViewHolder; otherwise making
         * the mode-4 footer throws.
         */
        default RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            return createViewHolder(parent);
        }

        default RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
            throw new IllegalStateException("no footer view holder");
        }

        /**
         * position is the adapter position of the last row.
         */
        default void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindViewHolder(holder, position);
        }

        default void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long itemId);
    }

    public interface OnItemLongClickListener {
        void onLongClick(int position, long itemId);
    }

    /**
     * The adapter only stores this listener in itemClickListener, for subclasses to call from
     * their row views.
     */
    public interface OnItemChildClickListener<T> {
        void onItemChildClick(View view, int position, T item);

        /**
         * onItemClick leads to onItemChildClick, so an implementer writes only onItemChildClick.
         */
        default void onItemClick(View view, int position, T item) {
            onItemChildClick(view, position, item);
        }
    }
}
