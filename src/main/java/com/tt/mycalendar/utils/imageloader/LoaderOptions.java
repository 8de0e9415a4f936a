package com.tt.mycalendar.utils.imageloader;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * One image request: its source (url, file, drawableResId or uri), where it goes (targetView or
 * callBack) and how it is shown.
 */
public class LoaderOptions {
    public String url;
    public File file;
    public int drawableResId;
    public Uri uri;
    public View targetView;
    public BitmapCallBack callBack;
    public int targetWidth;
    public int targetHeight;
    public boolean isCenterInside;
    public boolean isCenterCrop;
    public Bitmap.Config config;
    public int errorResId;
    public int placeholderResId;
    /** Non-zero crops the image to a circle. */
    public float bitmapAngle;
    /** Non-zero rounds the corners. */
    public float bitmapRadius;
    public boolean skipLocalCache;
}
