/*
 * Plain holder for one installed app's icon, names, version and size figures, plus a selection
 * flag and an optional ad view.
 */
package com.tt.mycalendar.utils.data.entity;

import android.graphics.drawable.Drawable;
import android.view.View;

public class AppModel {

    public Drawable appICon;
    public long dataSize;
    public long cacheSize;
    public long codeSize;

    /**
     * Text fields start as empty strings, not null.
     */
    public String name = "";
    public String pkgName = "";
    public String versionName = "";
    public int versionCode = 0;

    public boolean isSelect = false;

    public View adView  = null;

}
