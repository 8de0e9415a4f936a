package com.qweather.sdk.bean.geo;

import com.qweather.sdk.bean.base.Code;

import java.util.List;

/**
 * Stand-in for the QWeather Android SDK (not served by any registry): the cities that a city
 * lookup found.
 */
public class GeoBean {

    private String code;
    private List<LocationBean> location;

    public Code getCode() {
        return Code.valueOfCode(code);
    }

    public List<LocationBean> getLocationBean() {
        return location;
    }

    public static class LocationBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
