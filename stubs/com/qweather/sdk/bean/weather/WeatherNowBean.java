/*
 * Gson fills these fields from the reply; a missing key leaves its field null.
 */
package com.qweather.sdk.bean.weather;

import com.qweather.sdk.bean.base.Code;

/**
 * Stand-in for the QWeather Android SDK (not served by any registry): the current weather.
 */
public class WeatherNowBean {

    private String code;
    private NowBaseBean now;

    public Code getCode() {
        return Code.valueOfCode(code);
    }

    public NowBaseBean getNow() {
        return now;
    }

    public static class NowBaseBean {
        private String temp;
        private String text;
        private String windDir;
        private String windScale;

        public String getTemp() {
            return temp;
        }

        public String getText() {
            return text;
        }

        public String getWindDir() {
            return windDir;
        }

        public String getWindScale() {
            return windScale;
        }
    }
}
