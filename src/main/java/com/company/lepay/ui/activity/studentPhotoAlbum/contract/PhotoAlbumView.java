/*
 * Declares the callbacks a presenter uses to deliver a page of albums or report a failed load.
 */
package com.company.lepay.ui.activity.studentPhotoAlbum.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.StudentAlbumsListEntity;

import java.util.List;

public interface PhotoAlbumView extends BaseView2 {


    void showAlbums(List<StudentAlbumsListEntity> studentAlbumsListEntities);

    void onLoadFailed();
}
