package com.qweather.sdk.bean.base;

/**
 * Stand-in for the QWeather Android SDK (not served by any registry): the units of a reply.
 */
public enum Unit {
    METRIC("m");

    public final String code;

    Unit(String code) {
        this.code = code;
    }
}
