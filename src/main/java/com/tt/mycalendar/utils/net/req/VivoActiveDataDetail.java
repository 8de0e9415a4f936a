package com.tt.mycalendar.utils.net.req;

/**
 * One conversion: who (userIdType, userId), what (cvType, cvCustom) and when (cvTime, ms).
 */
public class VivoActiveDataDetail {
    public String userIdType;
    public String userId;
    public String cvType;
    public long cvTime;
    public String cvCustom;
}
