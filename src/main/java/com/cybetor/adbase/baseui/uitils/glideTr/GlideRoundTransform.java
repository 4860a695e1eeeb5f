/*
 * Glide transformation that rounds a bitmap's corners by a radius fixed at construction from the
 * system display density. The radius is part of equals, hashCode and the disk cache key, so
 * instances with different radii are cached separately.
 */
package com.cybetor.adbase.baseui.uitils.glideTr;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆角（4dp）处理
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.cybetor.adbase.baseui.uitils.glideTr.GlideRoundTransform";
    /**
     * 4dp converted to pixels and truncated: density 2.625 gives 10.5, which is stored as 10.
     */
    private int radius = (int) (Resources.getSystem().getDisplayMetrics().density * 4);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not passed on, so the bitmap keeps the size Glide hands in.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }
}
