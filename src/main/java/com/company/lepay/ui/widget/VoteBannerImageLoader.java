/*
 * Loads banner images with Glide, showing the vote default banner drawable both while loading and
 * on error, with a 200 ms cross-fade. The banner library calls displayImage once per item.
 */
package com.company.lepay.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.youth.banner.loader.ImageLoader;

public class VoteBannerImageLoader extends ImageLoader {
    private int defaultRes;

    public VoteBannerImageLoader(int defaultRes) {
        this.defaultRes = defaultRes;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path is cast to String, so any other object type makes this call throw a
        // ClassCastException.
        final RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load((String)path);
        RequestOptions requestOptions = new RequestOptions().error(R.drawable.vote_default_banner).placeholder(R.drawable.vote_default_banner);
        // Options and the transition are applied to the same builder before into() starts the
        // request, so they must come first.
        drawableRequestBuilder.apply(requestOptions);
        drawableRequestBuilder.transition(new DrawableTransitionOptions().crossFade(200));
        drawableRequestBuilder.into(imageView);
    }
}
