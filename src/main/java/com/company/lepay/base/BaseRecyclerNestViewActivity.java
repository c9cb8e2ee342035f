package com.company.lepay.base;

/**
 * The list screen for pages where the list sits under other content in a nested scroll: the
 * refresh layout is a RecyclerNestScrollRefreshLayout.
 */
public abstract class BaseRecyclerNestViewActivity<T extends BaseView, D> extends BaseRecyclerViewActivity<T, D> {

    /** Set before initWidget: true loads the first page as soon as the views are ready. */
    protected boolean loadOnStart;

    @Override
    protected void refresh() {
        if (loadOnStart) super.refresh();
    }
}
