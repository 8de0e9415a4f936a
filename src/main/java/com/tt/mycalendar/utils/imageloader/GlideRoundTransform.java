/*
 * A Glide transformation that rounds bitmap corners by a fixed pixel radius, converted from dp at
 * construction.
 */
package com.tt.mycalendar.utils.imageloader;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Rounds a bitmap's corners by a radius given in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // Converts dp to pixels once: density 2.0 and dp 8 give a radius of 16 px; density 1.5 and
        // dp 5 give 7.5, which rounds to 8.
        radius = Math.round(context.getResources().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The cache key includes the radius, so results for different radii are cached apart.
        messageDigest.update((GlideRoundTransform.class.getName() + radius).getBytes(CHARSET));
    }
}
