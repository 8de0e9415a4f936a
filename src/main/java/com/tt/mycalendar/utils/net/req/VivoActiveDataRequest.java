package com.tt.mycalendar.utils.net.req;

import java.util.List;

/**
 * The body of a conversion upload.
 */
public class VivoActiveDataRequest {
    public String srcType;
    public String pkgName;
    public String srcId;
    public List<VivoActiveDataDetail> dataList;
}
