package com.tt.mycalendar.utils.http;

import java.util.Map;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The "history on this day" and star-sign fortune services. Each address is a system property
 * (history.url, star.url) that defaults to the production address.
 */
public class XinZuoOkHttp {

    public static final String lskey2 = "YOUR_TIANAPI_KEY";
    public static final String urlls2 = System.getProperty("history.url", "https://apis.tianapi.com/lishi/index");
    public static final String urllsxz = System.getProperty("star.url", "https://apis.tianapi.com/star/index");

    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Sends a GET with the params as its query; the callback runs on OkHttp's thread.
     */
    public static void doGet(String url, Map<String, String> params, Callback callback) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        client.newCall(new Request.Builder().url(builder.build()).build()).enqueue(callback);
    }
}
