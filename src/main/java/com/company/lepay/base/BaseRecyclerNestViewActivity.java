/*
 * Turns loadOnStart off in an instance initializer, which runs before initWidget. refresh() then
 * loads the first page only when autoLoadFirstPage or loadOnInit is set.
 */
package com.company.lepay.base;

/**
 * The list screen for pages where the list sits under other content in a nested scroll: the
 * refresh layout is a RecyclerNestScrollRefreshLayout. The first page loads only when a subclass
 * sets loadOnStart before initWidget.
 */
public abstract class BaseRecyclerNestViewActivity<T extends BaseView, D> extends BaseRecyclerViewActivity<T, D> {

    {
        loadOnStart = false;
    }
}
