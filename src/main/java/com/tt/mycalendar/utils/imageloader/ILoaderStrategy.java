/*
 * Contract for an image loader that loads from an options object and can empty its memory and disk
 * caches.
 */
package com.tt.mycalendar.utils.imageloader;

public interface ILoaderStrategy {

    /**
     * 加载图片
     */
    void loadImage(LoaderOptions loaderOptions);

    void clearMemoryCache();

    void clearDiskCache();
}
