/*
 * Paging footer that only narrows the listener type to OnLoadMoreListener; building, states and
 * loading all come from LoadMoreFooter.
 */
package com.company.lepay.ui.viewholder;

import android.content.Context;
import android.widget.ListView;

/**
 * The paging footer of the card bill lists; same states as LoadMoreFooter.
 */
public class LoadMoreFooterByDetail extends LoadMoreFooter {

    public interface OnLoadMoreListener extends LoadMoreListener {
    }

    public LoadMoreFooterByDetail(Context context, ListView listView, OnLoadMoreListener listener) {
        super(context, listView, listener);
    }
}
