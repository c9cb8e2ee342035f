package com.company.lepay.ui.activity.studentPhotoAlbum.contract;

import com.company.lepay.base.BaseView;

/**
 * Presenter contract typed on PhotoAlbumView. It declares no methods of its own.
 */
public interface PhotoAlbumPresenter extends BaseView<PhotoAlbumView> {

}
