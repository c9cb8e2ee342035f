/*
 * A Glide bitmap transformation that paints the source through a shader onto a rounded rectangle.
 * The radius, in pixels, is part of equals, hashCode and the disk cache key, so images rounded
 * with different radii are cached apart.
 */
package com.company.lepay.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Rounds an image's corners by a radius in dp.
 */
public class RoundedCornersTransform2 extends BitmapTransformation {

    /**
     * Identifies this transformation in cache keys and hashes.
     */
    private static final String ID = "com.company.lepay.util.RoundedCornersTransform2";
    private final float radius;

    public RoundedCornersTransform2(Context context, int radiusDp) {
        // Converts dp to pixels once: 8 dp at density 3 gives 24 px.
        radius = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The result keeps the source's own size, and outWidth and outHeight are not used. A
        // pooled bitmap may hold old pixels.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // Only the rounded shape is painted, so the corners outside it keep whatever the result
        // bitmap already held.
        new Canvas(result).drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Instances with the same pixel radius are equal, which lets Glide reuse cached results
        // between them.
        return o instanceof RoundedCornersTransform2 && ((RoundedCornersTransform2) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Writes the ID and radius into the key, so a changed radius produces a different disk
        // cache entry.
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
