/*
 * Plain pair of public fields holding a channel record and an IP location result.
 */
package com.tt.mycalendar.utils.data.entity;

import java.io.Serializable;

/**
 * 类似复合功能,ip位置信息和渠道信息聚合
 */
public class ChannelInfoAndLocationInfo implements Serializable {

    public ChannelInfo channel;
    public IPLocation ipLocation;
}
