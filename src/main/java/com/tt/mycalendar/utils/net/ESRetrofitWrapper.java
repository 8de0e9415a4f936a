/*
 * Builds Retrofit clients for three base addresses and combines their calls into the two requests
 * the app makes. getChannelInfoAndLocation pairs the backend's channel reply with the IP location
 * in one info object. uploadVivoActiveData serializes a request to JSON and sends it with the
 * token, a millisecond timestamp and a random nonce. One lazily created instance holds all three
 * clients.
 */
package com.tt.mycalendar.utils.net;

import com.google.gson.Gson;
import com.tt.mycalendar.utils.data.entity.ChannelInfoAndLocationInfo;
import com.tt.mycalendar.utils.net.req.VivoActiveDataRequest;
import com.tt.mycalendar.utils.net.resp.BaseResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The remote services behind ApiService, each at a system property that defaults to the production
 * address: backend.base (the app's backend), iplocation.base (IP location) and vivo.base (the
 * conversion upload). Every request is subscribed on the io scheduler.
 */
public class ESRetrofitWrapper {

    public static final String CHANNEL = "vivo";
    public static final String IP_LOCATION_KEY = "YOUR_AMAP_KEY";
    public static final String VIVO_ACCESS_TOKEN = "YOUR_VIVO_ACCESS_TOKEN";

    /**
     * Created on the first getInstance call; the method is synchronized so two threads cannot
     * build two instances.
     */
    private static ESRetrofitWrapper instance;

    /**
     * Retrofit requires each base URL to end with a slash, so a system property set here must keep
     * it.
     */
    private final ApiService backend = create(System.getProperty("backend.base", "https://api.calendar.example/"));
    private final ApiService ipLocation = create(System.getProperty("iplocation.base", "https://restapi.amap.com/"));
    private final ApiService vivo = create(System.getProperty("vivo.base", "https://marketing-api.vivo.com.cn/openapi/v1/advertiser/behavior/"));

    public static synchronized ESRetrofitWrapper getInstance() {
        if (instance == null) {
            instance = new ESRetrofitWrapper();
        }
        return instance;
    }

    /**
     * Gson maps JSON bodies to and from the ApiService types.
     */
    private static ApiService create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(ApiService.class);
    }

    /**
     * The channel configuration and the IP location, fetched together; it fails when either fails.
     */
    public Observable<ChannelInfoAndLocationInfo> getChannelInfoAndLocation() {
        Map<String, RequestBody> map = new HashMap<>();
        // The channel name is wrapped as a text/plain request body under the key channel.
        map.put("channel", RequestBody.create(CHANNEL, MediaType.get("text/plain")));
        // zip waits for one item from each source and emits a single combined value; an error from
        // either ends the stream without a value.
        return Observable.zip(backend.getChannelNumber(map), ipLocation.getLocationByIP(IP_LOCATION_KEY), (channel, location) -> {
            ChannelInfoAndLocationInfo info = new ChannelInfoAndLocationInfo();
            info.channel = channel.data;
            info.ipLocation = location;
            return info;
        });
    }

    public Observable<BaseResponse<Object>> uploadVivoActiveData(VivoActiveDataRequest request) {
        RequestBody body = RequestBody.create(new Gson().toJson(request), MediaType.get("application/json; charset=utf-8"));
        // The nonce is a random UUID with its dashes removed, 32 hex characters.
        return vivo.uploadVivoActiveData(VIVO_ACCESS_TOKEN, String.valueOf(System.currentTimeMillis()),
                UUID.randomUUID().toString().replace("-", ""), body);
    }
}
