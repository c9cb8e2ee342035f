/*
 * Pages through images given as URLs, each shown in a zoomable photo view loaded with Glide. A tap
 * on an image finishes the host activity. instantiateItem inflates a fresh page layout and adds it
 * to the container; destroyItem removes that same view. The page view also serves as its own key
 * in isViewFromObject.
 */
package com.company.lepay.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.company.lepay.R;
import com.github.chrisbanes.photoview.OnViewTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;

import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter implements OnViewTapListener {

    // 所有需要显示的图片url
    private List<String> imageUrls;
    private Activity activity;
    private PhotoViewAttacher attacher;

    public PhotoPagerAdapter(Activity activity, List<String> imageUrls) {
        this.activity = activity;
        this.imageUrls = imageUrls;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Relies on the list passed to the constructor being non-null.
        return imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final String url = imageUrls.get(position);
        View view = LayoutInflater.from(activity).inflate(R.layout.activity_space_image_detail, null);
        PhotoView imageView = (PhotoView) view.findViewById(R.id.imageView);
        Glide.with(activity).load(url).into(imageView);
        // The field is overwritten for every page, so it refers only to the attacher of the most
        // recently created page.
        attacher = new PhotoViewAttacher(imageView);
        // Routes taps on this image to onViewTap.
        attacher.setOnViewTapListener(this);
        attacher.update();
        container.addView(view);
        return view;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        // Closes the viewer on a single tap on the image view.
        activity.finish();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
