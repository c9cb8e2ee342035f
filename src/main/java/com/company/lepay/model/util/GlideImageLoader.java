/*
 * Banner image loader that casts each slide to a String and hands it to UiHelper.loadImage with
 * the shared loading-or-error drawable.
 */
package com.company.lepay.model.util;

import android.content.Context;
import android.widget.ImageView;

import com.company.lepay.R;
import com.company.lepay.util.UiHelper;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object o, ImageView imageView) {
        UiHelper.loadImage(context, imageView, (String) o, R.drawable.lepay_image_notice_loading_or_error );
    }
}
