/*
 * Gson fills these fields from the reply; getCode maps the code text to Code, unknown text giving
 * SERVER_ERROR.
 */
package com.qweather.sdk.bean.weather;

import com.qweather.sdk.bean.base.Code;

import java.util.List;

/**
 * Stand-in for the QWeather Android SDK (not served by any registry): the daily forecast.
 */
public class WeatherDailyBean {

    private String code;
    private List<DailyBean> daily;

    public Code getCode() {
        return Code.valueOfCode(code);
    }

    public List<DailyBean> getDaily() {
        return daily;
    }

    public static class DailyBean {
        private String fxDate;
        private String tempMin;
        private String tempMax;
        private String textDay;
        private String windDirDay;
        private String windScaleDay;
        private String uvIndex;

        public String getFxDate() {
            return fxDate;
        }

        public String getTempMin() {
            return tempMin;
        }

        public String getTempMax() {
            return tempMax;
        }

        public String getTextDay() {
            return textDay;
        }

        public String getWindDirDay() {
            return windDirDay;
        }

        public String getWindScaleDay() {
            return windScaleDay;
        }

        public String getUvIndex() {
            return uvIndex;
        }
    }
}
