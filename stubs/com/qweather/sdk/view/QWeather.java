package com.qweather.sdk.view;

import android.content.Context;

import com.google.gson.Gson;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Unit;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;

import java.io.IOException;
import java.util.Objects;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the QWeather Android SDK (not served by any registry). Each call is an HTTP GET to
 * the weather service at the system property qweather.base; the JSON reply is mapped with Gson
 * onto the bean handed to the listener's onSuccess, on OkHttp's thread, whatever its code (the
 * caller reads the code). A failed request or an unreadable reply goes to onError.
 */
public class QWeather {

    private static final OkHttpClient client = new OkHttpClient();

    public interface OnResultGeoListener {
        void onError(Throwable e);

        void onSuccess(GeoBean geoBean);
    }

    public interface OnResultWeatherNowListener {
        void onError(Throwable e);

        void onSuccess(WeatherNowBean weatherNowBean);
    }

    public interface OnResultWeatherDailyListener {
        void onError(Throwable e);

        void onSuccess(WeatherDailyBean weatherDailyBean);
    }

    public static void getGeoCityLookup(Context context, String location, OnResultGeoListener listener) {
        get("geo/v2/city/lookup", GeoBean.class, listener::onError, listener::onSuccess, "location", location);
    }

    public static void getWeatherNow(Context context, String location, Lang lang, Unit unit, OnResultWeatherNowListener listener) {
        get("v7/weather/now", WeatherNowBean.class, listener::onError, listener::onSuccess,
                "location", location, "lang", lang.code, "unit", unit.code);
    }

    public static void getWeather15D(Context context, String location, OnResultWeatherDailyListener listener) {
        get("v7/weather/15d", WeatherDailyBean.class, listener::onError, listener::onSuccess, "location", location);
    }

    private static <T> void get(String path, Class<T> type, Consumer<Throwable> onError, Consumer<T> onSuccess, String... query) {
        HttpUrl.Builder url = HttpUrl.get(System.getProperty("qweather.base", "https://devapi.qweather.com/")).newBuilder(path);
        for (int i = 0; i < query.length; i += 2) {
            url.addQueryParameter(query[i], query[i + 1]);
        }
        client.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onError.accept(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                T bean;
                try (Response r = response) {
                    bean = Objects.requireNonNull(new Gson().fromJson(r.body().string(), type));
                } catch (Exception e) {
                    onError.accept(e);
                    return;
                }
                onSuccess.accept(bean);
            }
        });
    }
}
