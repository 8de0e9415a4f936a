package com.qweather.sdk.bean.base;

/**
 * Stand-in for the QWeather Android SDK (not served by any registry): the language of a reply.
 */
public enum Lang {
    ZH_HANS("zh");

    public final String code;

    Lang(String code) {
        this.code = code;
    }
}
