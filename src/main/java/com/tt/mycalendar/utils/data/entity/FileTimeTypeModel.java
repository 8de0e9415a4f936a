/*
 * Holds one header row for files grouped by creation-age bucket: the bucket code, title, icon
 * resource id, total size, file count and whether the group is expanded. Constructors of
 * increasing length fill more of these fields, and the ones taking isSelect pass it to BaseModel.
 */
package com.tt.mycalendar.utils.data.entity;

public class FileTimeTypeModel extends BaseModel {

    private int timeType;
    private String titleName;   //条目名字
    /**
     * Expanded by default; only the six-argument constructor can start it collapsed.
     */
    private boolean isExpand = true;  //是否扩展
    private long totalSize;  //总大小
    /**
     * Set only by the four-argument constructor and has no setter, so it stays 0 otherwise.
     */
    private int fileSize;  //文件夹总个数
    private int resId;  //资源id


    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }


    public FileTimeTypeModel(int timeType) {
        this.timeType = timeType;
    }

    public FileTimeTypeModel(int timeType, boolean isSelect) {
        super(isSelect);
        this.timeType = timeType;
    }

    public FileTimeTypeModel(int timeType, boolean isSelect, long totalSize) {
        super(isSelect);
        this.timeType = timeType;
        this.totalSize = totalSize;
    }

    public FileTimeTypeModel(int timeType, boolean isSelect, long totalSize, int fileSize) {
        super(isSelect);
        this.timeType = timeType;
        this.totalSize = totalSize;
        this.fileSize = fileSize;
    }

    public FileTimeTypeModel(String titleName, int timeType, boolean isSelect, long totalSize, int resId, boolean isExpand) {
        super(isSelect);
        this.titleName = titleName;
        this.isExpand = isExpand;
        this.resId = resId;
        this.timeType = timeType;
        this.totalSize = totalSize;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    @Override
    public int compareTo(Object o) {
        // All instances compare equal, so a stable sort such as Collections.sort keeps their
        // existing order.
        return 0;
    }

    public int getFileSize() {
        return fileSize;
    }
}
