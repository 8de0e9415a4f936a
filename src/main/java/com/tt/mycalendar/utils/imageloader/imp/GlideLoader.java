/*
 * Loads images through Glide from a LoaderOptions value: it turns each option into Glide request
 * options, then picks one image source and one destination. The context, the Glide instance and an
 * LruCache are static, so every GlideLoader shares them, and each new loader replaces the shared
 * context and cache. A result goes straight into an ImageView, or, when there is a callback,
 * through a private Target adapter that reports to a BitmapCallBack. The cache-clearing methods
 * empty the LruCache and Glide's memory cache, and delete a named entry in the app cache folder.
 */
package com.tt.mycalendar.utils.imageloader.imp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.LruCache;
import com.tt.mycalendar.utils.imageloader.BitmapCallBack;
import com.tt.mycalendar.utils.imageloader.GlideRoundTransform;
import com.tt.mycalendar.utils.imageloader.ILoaderStrategy;
import com.tt.mycalendar.utils.imageloader.LoaderOptions;

import java.io.File;

import javax.security.auth.DestroyFailedException;

public class GlideLoader implements ILoaderStrategy {

    /**
     * Static, so whichever context was set most recently is used by all instances; Glide.get
     * receives the context set at its first call.
     */
    private static Context mContext;

    /**
     * Set once by getGlideLoader and reused after that, even when a later loader brings a
     * different context.
     */
    private static Glide mInstance;

    private static LruCache mLruCache;

    private static final String GLIDE_CACHE_FILE_NAME = "GLIDE_CACHE";

    public GlideLoader(Context context) {
        GlideLoader.mContext = context;
        // Each new loader replaces the shared cache with an empty one limited to 10240 size units.
        mLruCache = new LruCache(10240);
    }

    /**
     * Double-checked lazy initialisation: the first call fetches Glide's singleton for the stored
     * context, and later calls return the kept instance. The constructor must have run first so
     * that mContext is set.
     */
    private static Glide getGlideLoader() {
        if (mInstance == null) {
            synchronized (GlideLoader.class) {
                if (mInstance == null) {
                    mInstance = Glide.get(mContext);
                }
            }
        }

        return mInstance;
    }

    @Override
    public void loadImage(LoaderOptions loaderOptions) {
        // The request manager comes from the stored context, not from the target view, so requests
        // follow the lifecycle Glide derives from that context.
        RequestManager requestManager = getGlideLoader().getRequestManagerRetriever().get(mContext);
        RequestOptions requestOptions = new RequestOptions();

        //大小配置
        if (loaderOptions.targetHeight > 0 && loaderOptions.targetWidth > 0) {
            requestOptions.override(loaderOptions.targetWidth, loaderOptions.targetHeight);
        }

        //居中显示
        if (loaderOptions.isCenterInside) {
            requestOptions.centerInside();
        } else if (loaderOptions.isCenterCrop) {
            requestOptions.centerCrop();
        }

        //图片格式
        if (loaderOptions.config == Bitmap.Config.RGB_565) {
            requestOptions.format(DecodeFormat.PREFER_RGB_565);
        } else if (loaderOptions.config == Bitmap.Config.ARGB_8888) {
            requestOptions.format(DecodeFormat.PREFER_ARGB_8888);
        } else {
            requestOptions.format(DecodeFormat.DEFAULT);
        }

        //图片错误占位
        if (loaderOptions.errorResId != 0) {
            requestOptions.error(loaderOptions.errorResId);
        }

        //图片加载占位
        if (loaderOptions.placeholderResId != 0) {
            requestOptions.placeholder(loaderOptions.placeholderResId);
        }

        //圆形裁切图片
        if (loaderOptions.bitmapAngle != 0) {
            requestOptions.transform(new CircleCrop());
        }

        //圆角展示图片
        if (loaderOptions.bitmapRadius != 0) {
            requestOptions.transform(new GlideRoundTransform(mContext, Math.round(loaderOptions.bitmapRadius)));
        }

        // skipLocalCache bypasses only the memory cache; disk caching is left as Glide's default.
        requestOptions.skipMemoryCache(loaderOptions.skipLocalCache);
        // These options become the manager's defaults, so they also apply to other requests made
        // through the same manager until the next call sets new ones.
        requestManager.setDefaultRequestOptions(requestOptions);

        RequestBuilder requestBuilder;
        // GlideTarget hands a Bitmap to the BitmapCallBack, so that request decodes to one.
        RequestBuilder source = loaderOptions.targetView instanceof ImageView ? requestManager.asDrawable() : requestManager.asBitmap();
        // Only the first source present is loaded, checked in the order url, file, resource id,
        // uri. With none, the null uri loads, and Glide shows the error image.
        if (!TextUtils.isEmpty(loaderOptions.url)) {
            requestBuilder = source.load(loaderOptions.url);
        } else if (loaderOptions.file != null) {
            requestBuilder = source.load(loaderOptions.file);
        } else if (loaderOptions.drawableResId != 0) {
            requestBuilder = source.load(loaderOptions.drawableResId);
        } else {
            requestBuilder = source.load(loaderOptions.uri);
        }

        //展示图片
        if (loaderOptions.targetView instanceof ImageView) {
            requestBuilder.into((ImageView) loaderOptions.targetView);
        } else if (loaderOptions.callBack != null) {
            requestBuilder.into(new GlideTarget(loaderOptions.callBack));
        }
    }

    @Override
    public void clearMemoryCache() {
        // The cache is null only before any loader has been constructed, and in that case Glide's
        // memory cache is not cleared either.
        if (mLruCache == null) {
            return;
        }

        mLruCache.clearMemory();
        // Glide requires clearMemory to be called on the main thread.
        getGlideLoader().clearMemory();
    }

    @Override
    public void clearDiskCache() {
        // Only the GLIDE_CACHE entry under the app cache directory is targeted.
        File fileCache = new File(mContext.getCacheDir(), GLIDE_CACHE_FILE_NAME);
        if (fileCache.exists()) {
            // File.delete removes only a file or an empty directory, and its boolean result is not
            // checked here.
            fileCache.delete();
        }
    }

    /**
     * Adapts Glide's target interface to BitmapCallBack; only the size, success and failure
     * hooks do anything.
     */
    private class GlideTarget implements Target<Bitmap> {

        /**
         * Can be null; each hook that uses it checks for null first.
         */
        BitmapCallBack bitmapCallBack;

        public GlideTarget(BitmapCallBack bitmapCallBack) {
            this.bitmapCallBack = bitmapCallBack;
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {

        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            if (bitmapCallBack != null) {
                // A failure reports a new DestroyFailedException with no detail, and the error
                // drawable is not passed on.
                bitmapCallBack.onBitmapFailed(new DestroyFailedException());
            }
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            if (bitmapCallBack != null) {
                // The bitmap arrives already resized and transformed by the request options set in
                // loadImage.
                bitmapCallBack.onBitmapLoaded(resource);
            }
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {

        }

        @Override
        public void getSize(SizeReadyCallback cb) {
            // Glide starts the load only once the target reports a size.
            cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
        }

        @Override
        public void removeCallback(SizeReadyCallback cb) {

        }

        @Override
        public void setRequest(Request request) {

        }

        @Override
        public Request getRequest() {
            // No request is kept, because setRequest discards its argument.
            return null;
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onStop() {

        }

        @Override
        public void onDestroy() {

        }
    }
}
