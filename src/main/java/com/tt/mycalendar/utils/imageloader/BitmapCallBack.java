/*
 * Receives the outcome of an image load, either a decoded bitmap or an exception; the nested
 * EmptyCallback ignores both outcomes.
 */
package com.tt.mycalendar.utils.imageloader;

import android.graphics.Bitmap;

public interface BitmapCallBack {

    void onBitmapLoaded(Bitmap bitmap);

    void onBitmapFailed(Exception e);

    class EmptyCallback implements BitmapCallBack{

        @Override
        public void onBitmapLoaded(Bitmap bitmap) {
        }

        @Override
        public void onBitmapFailed(Exception e) {
        }
    }

}
