/*
 * Describes one scanned file or folder: name, path, size, type codes, icon and thumbnail, plus a
 * list of file names when it stands for a group. Setting the creation time also sorts it into one
 * of the four TYPE_TIME_* age buckets, measured from the current clock, which getTimeType then
 * reports; timeType has no setter of its own. Instances sort by total space through compareTo, and
 * the selection and scanning flags come from BaseModel.
 */
package com.tt.mycalendar.utils.data.entity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class FileModel extends BaseModel{

    public static final int TYPE_TIME_WEEK = 1;
    public static final int TYPE_TIME_MONTH = 2;
    public static final int TYPE_TIME_YEAR = 3;
    public static final int TYPE_TIME_MORE = 4;

    /**
     * Marked transient, so Java serialization skips the icon and a deserialized copy has it null.
     */
    private transient Drawable icon;
    private String fileName;
    private boolean isShow;
    private int scanType;
    private int fileType;
    //创建时间类别
    private int timeType;
    //创建时间
    private long createTime;
    /**
     * One day in milliseconds, 86,400,000; times 7 it still fits in an int, at 604,800,000.
     */
    private final int DAY_TIME = 24 * 60 * 60 * 1000;
    //文件夹路径
    private String path;
    //文件夹占用总大小
    private long totalSpace;
    //是否集合
    private boolean isListFiles;

    //集合名字
    private ArrayList<String> files;

    public Bitmap getThumpBitmap() {
        return thumpBitmap;
    }

    public void setThumpBitmap(Bitmap thumpBitmap) {
        this.thumpBitmap = thumpBitmap;
    }

    private Bitmap thumpBitmap;


    /**
     * Both constructors start the model visible and not a group, with an empty, non-null file
     * list.
     */
    public FileModel() {
        isShow = true;
        isListFiles = false;
        files = new ArrayList<>();
    }

    public FileModel(String path, long totalSpace) {
        isShow = true;
        isListFiles = false;
        files = new ArrayList<>();

        this.path = path;
        this.totalSpace = totalSpace;
    }

    public boolean isListFiles() {
        return isListFiles;
    }

    public void setListFiles(boolean listFiles) {
        isListFiles = listFiles;
    }

    public ArrayList<String> getFiles() {
        return files;
    }

    /**
     * Stores the given list itself, so passing null makes getFiles return null.
     */
    public void setFiles(ArrayList<String> files) {
        this.files = files;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public int getScanType() {
        return scanType;
    }

    public void setScanType(int scanType) {
        this.scanType = scanType;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getTimeType() {
        return timeType;
    }
    public long getCreateTime() {
        return createTime;
    }

    /**
     * Until this is called timeType is 0, which matches no TYPE_TIME_* constant. The age is taken
     * against System.currentTimeMillis() at call time, so the bucket does not move later as the
     * clock advances.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        // Example: a file created 10 days ago gives 864,000,000 ms, which is above the 604,800,000
        // week limit and under the 2,592,000,000 month limit, so it gets TYPE_TIME_MONTH. A
        // creation time in the future makes this negative and lands in TYPE_TIME_WEEK.
        long time = System.currentTimeMillis() - createTime;
        // long multipliers keep the month and year limits from overflowing int
        if (time <= DAY_TIME * 7) {
            this.timeType = TYPE_TIME_WEEK;
        } else if (time <= DAY_TIME * 30L) {
            this.timeType = TYPE_TIME_MONTH;
        } else if (time <= DAY_TIME * 365L) {
            this.timeType = TYPE_TIME_YEAR;
        } else {
            this.timeType = TYPE_TIME_MORE;
        }
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getTotalSpace() {
        return totalSpace;
    }

    public void setTotalSpace(long totalSpace) {
        this.totalSpace = totalSpace;
    }

    /**
     * Orders by total space, largest first. Another type yields 0.
     */
    @Override
    public int compareTo(Object o) {
        // Example: for sizes 5 and 9, the size-5 model gets Long.compare(9, 5) = 1, so it sorts
        // after the size-9 model.
        return o instanceof FileModel ? Long.compare(((FileModel) o).getTotalSpace(), getTotalSpace()) : 0;
    }
}
