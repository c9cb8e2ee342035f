/*
 * Loads a banner slide's image with Glide, taking the slide object as a URL string and fading it
 * in over a shared placeholder drawable.
 */
package com.company.lepay.model.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object o, ImageView imageView) {
        // The cast throws ClassCastException if the banner passes anything other than a String.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load((String) o);
        // One drawable serves as both placeholder and error image, shown while loading and again
        // if loading fails.
        requestBuilder.apply(new RequestOptions().error(R.drawable.lepay_image_notice_loading_or_error)
                .placeholder(R.drawable.lepay_image_notice_loading_or_error));
        requestBuilder.transition(new DrawableTransitionOptions().crossFade(200));
        requestBuilder.into(imageView);
    }
}
