/*
 * Robolectric tests of GlideLoader.loadImage, driven by LoaderOptions. The first test loads a
 * drawable resource into an ImageView, and also into a BitmapCallBack with a corner radius. The
 * second loads a missing file with a placeholder and an error image, and then loads with no source
 * at all. Glide finishes loads asynchronously, so each result is awaited with TestServer.waitFor
 * instead of being asserted at once.
 */
package com.tt.mycalendar.utils.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tt.mycalendar.R;
import com.tt.mycalendar.TestServer;
import com.tt.mycalendar.utils.imageloader.imp.GlideLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class GlideLoaderTest {

    @Test
    public void loadsIntoAnImageViewAndIntoABitmapCallBack() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        GlideLoader loader = new GlideLoader(activity);
        LoaderOptions intoView = new LoaderOptions();
        intoView.drawableResId = R.mipmap.qing;
        ImageView imageView = new ImageView(activity);
        // The view is attached with a fixed 48x48 size so that Glide has target dimensions to load
        // into.
        activity.setContentView(imageView, new ViewGroup.LayoutParams(48, 48));
        intoView.targetView = imageView;
        loader.loadImage(intoView);
        TestServer.waitFor(() -> imageView.getDrawable() != null);

        AtomicReference<Bitmap> loaded = new AtomicReference<>();
        LoaderOptions intoCallBack = new LoaderOptions();
        intoCallBack.drawableResId = R.mipmap.xiayu;
        // A radius is set so the bitmap path also runs through corner rounding.
        intoCallBack.bitmapRadius = 4;
        intoCallBack.callBack = new BitmapCallBack() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                loaded.set(bitmap);
            }

            @Override
            public void onBitmapFailed(Exception e) {
            }
        };
        loader.loadImage(intoCallBack);
        TestServer.waitFor(() -> loaded.get() != null);
        assertNotNull(loaded.get());
    }

    @Test
    public void aMissingFileShowsThePlaceholderAtOnceThenTheErrorImageAsNoSourceDoes() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        LoaderOptions options = new LoaderOptions();
        options.file = new File(activity.getCacheDir(), "missing.png");
        options.placeholderResId = R.mipmap.xiayu;
        options.errorResId = R.mipmap.qing;
        ImageView imageView = new ImageView(activity);
        activity.setContentView(imageView, new ViewGroup.LayoutParams(48, 48));
        options.targetView = imageView;
        new GlideLoader(activity).loadImage(options);
        // The placeholder is set synchronously inside loadImage, before any waiting.
        assertEquals(R.mipmap.xiayu, shadowOf(imageView.getDrawable()).getCreatedFromResId());
        // Once the missing file fails to load, the error image replaces the placeholder.
        TestServer.waitFor(() -> shadowOf(imageView.getDrawable()).getCreatedFromResId() == R.mipmap.qing);

        LoaderOptions noSource = new LoaderOptions();
        noSource.errorResId = R.mipmap.duoyun;
        noSource.targetView = imageView;
        // Options with neither a resource nor a file must also end on the error image, on the same
        // reused view.
        new GlideLoader(activity).loadImage(noSource);
        TestServer.waitFor(() -> shadowOf(imageView.getDrawable()).getCreatedFromResId() == R.mipmap.duoyun);
    }
}
