/*
 * Declares the presenter side of the album screen: loadAlbums requests one page of a given size
 * for a refresh layout.
 */
package com.company.lepay.ui.activity.studentPhotoAlbum.contract;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.company.lepay.base.BaseView;

/**
 * Presenter contract typed on PhotoAlbumView.
 */
public interface PhotoAlbumPresenter extends BaseView<PhotoAlbumView> {

    void loadAlbums(SwipeRefreshLayout refreshLayout, int pageNum, int pageSize);
}
