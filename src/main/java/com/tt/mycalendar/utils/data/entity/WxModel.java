/*
 * Groups FileModel entries under a directory path and an int type code.
 */
package com.tt.mycalendar.utils.data.entity;

import java.util.List;

public class WxModel {

    public String dir;
    /**
     * Starts at 0, and the constructor does not compute it from files.
     */
    public long totalSize = 0;
    public int type;
    public List<FileModel> files;

    public WxModel(String dir, int type, List<FileModel> files) {
        this.dir = dir;
        this.type = type;
        // Keeps the caller's list itself, not a copy.
        this.files = files;
    }
}
