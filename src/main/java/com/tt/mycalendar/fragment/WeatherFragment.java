/*
 * Shows weather for a city name: current conditions, a daily forecast with today and tomorrow
 * cards, and a set of life-index levels. Calling setCity starts a chain in which a QWeather geo
 * lookup turns the name into a location id, and getWeather then fires the current-weather and
 * 15-day requests plus a background HTTP call for life indices. Each reply is posted to myHandler
 * as a Message with what 1, 2 or 3, so view updates run on the handler's looper thread. The three
 * replies can arrive in any order, and dailyBeanList and responseData are the state shared between
 * the fetching side and the display side.
 */
package com.tt.mycalendar.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Unit;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;
import com.qweather.sdk.view.QWeather;
import com.tt.mycalendar.R;
import com.tt.mycalendar.adapter.WeatherAdapter;
import com.tt.mycalendar.databinding.FragmentWeatherBinding;
import com.tt.mycalendar.utils.AdCommonBizUtils;
import com.tt.mycalendar.utils.GMAdUtils;
import com.tt.mycalendar.utils.SUtils;
import com.weikaiyun.fragmentation.SupportFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WeatherFragment extends SupportFragment {
    private static final String TAG = "weather";
    /**
     * Assigned only in onCreateView, so every method that touches views, setCity included, needs
     * the view to have been created first.
     */
    FragmentWeatherBinding binding;

    private String city;

 WeatherAdapter weatherAdapter;
    /**
     * Backs the horizontal forecast list; case 2 of myHandler clears and refills this same
     * instance, then notifies the adapter.
     */
    private List<WeatherDailyBean.DailyBean> dailyBeanList =new ArrayList<>();

    /**
     * Entry point for a lookup: shows the name at once, then starts the geo request. It must run
     * after onCreateView because binding is read here. Calling it again starts a fresh chain
     * without cancelling earlier requests, so replies from both may reach the handler.
     */
    public void setCity(String city) {
        this.city = city;
        binding.tvLocation.setText(city);
        getLocationId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and no parent, so the root is returned
        // unattached for the fragment manager to add.
        binding = FragmentWeatherBinding.inflate(getLayoutInflater());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Horizontal so the daily forecast scrolls sideways, one item per day.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvWeather.setLayoutManager(layoutManager);
        weatherAdapter =new WeatherAdapter(getActivity(),dailyBeanList);
        binding.rvWeather.setAdapter(weatherAdapter);
        return binding.getRoot();

    }

    @Override
    public void onResume() {
        super.onResume();

    }
    /**
     * Resolves city to QWeather location ids; onSuccess passes only one id on, and onError just
     * logs, leaving the view as it was.
     */
    private void  getLocationId(){
        //城市查询

        QWeather.getGeoCityLookup(getActivity(), city, new QWeather.OnResultGeoListener() {
            @Override
            public void onError(Throwable e) {
                Log.e("onError","错误");
            }
            @Override
            public void onSuccess(GeoBean geoBean) {
                // A city with no match comes back with no location (code 404), so nothing follows.
                if (geoBean.getLocationBean() == null || geoBean.getLocationBean().isEmpty()) {
                    Log.i(TAG, "failed code: " + geoBean.getCode());
                    return;
                }
                // Logs how many locations matched and each id, which shows which candidate the
                // first-match rule picked.
                Log.d(TAG,   geoBean.getLocationBean().size()+"个");
                for (int i = 0; i < geoBean.getLocationBean().size(); i++) {
                    Log.d(TAG,   geoBean.getLocationBean().get(i).getId());
                }

                // Always uses the first match.
                getWeather( geoBean.getLocationBean().get(0).getId());
            }
        });

    }

    /**
     * Starts three independent requests for the same location; nothing orders their replies, so
     * the handler must cope with cases 1, 2 and 3 arriving in any sequence.
     */
    private void getWeather(String locationId) {
        QWeather.getWeatherNow(getActivity(), locationId, Lang.ZH_HANS,Unit.METRIC, new QWeather.OnResultWeatherNowListener() {
            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "getWeather onError: " + e);
            }

            @Override
            public void onSuccess(WeatherNowBean weatherBean) {
                Log.i(TAG, "getWeather onSuccess: " + new Gson().toJson(weatherBean));
                // Only an OK code carries a now block; the view work is deferred to myHandler,
                // which runs it on its looper's thread.
                if (Code.OK == weatherBean.getCode()) {
                    WeatherNowBean.NowBaseBean now = weatherBean.getNow();
                    Message msg =new Message();
                    msg.what=1;
                    msg.obj= now;
                    myHandler.sendMessage(msg);

                } else {
                    //在此查看返回数据失败的原因
                    Code code = weatherBean.getCode();
                    Log.i(TAG, "failed code: " + code);
                }
            }
        });


        QWeather.getWeather15D( getActivity(), locationId, new QWeather.OnResultWeatherDailyListener() {
            @Override
            public void onError(Throwable throwable) {
                Log.i(TAG, "getWeather onError: " );
            }

            @Override
            public void onSuccess(final WeatherDailyBean weatherDailyBean) {
                // Another code (quota, key) carries no daily list, so the forecast stays as it is.
                if (Code.OK != weatherDailyBean.getCode()) {
                    Log.i(TAG, "failed code: " + weatherDailyBean.getCode());
                    return;
                }
                final  List<WeatherDailyBean.DailyBean> dailyBeans = weatherDailyBean.getDaily();
                Message msg =new Message();
                msg.what =2;
                msg.obj = dailyBeans;
                myHandler.sendMessage(msg);

            }
        });
        // Launched alongside the other two requests rather than after them; its request does not
        // use the location id.
        getLifeIndex();
    }
    // 1: 实时天气, 2: 逐日预报, 3: 生活指数
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A reply that lands after the fragment has left its activity has nowhere to show.
            if (!isAdded()) {
                return;
            }
            switch (msg.what){
                case 1:
                    WeatherNowBean.NowBaseBean nowBase = (WeatherNowBean.NowBaseBean) msg.obj;
                    // Example: temp 21, text 晴, windDir 东南风 and windScale 3 show as 21°, 晴 and
                    // 东南风3级.
                    binding.tvNowTemp.setText(nowBase.getTemp()+"°");
                    binding.tvNowWeather.setText(nowBase.getText());
                    binding.tvNowWind.setText(nowBase.getWindDir()+nowBase.getWindScale()+"级");
                 // Runs on every successful current-weather reply, and only when SUtils.isCanAd()
                 // is true; the feed goes into fragSportFlw.
                 if (SUtils.isCanAd()){
                     AdCommonBizUtils.upRes();
                     Long mTTAdNative = 6173000254L;
                     Log.d(TAG, "AdCommonBizUtils.upRes"+"个");
                     GMAdUtils.iniAdFeed(_mActivity,binding.fragSportFlw,"YOUR_AD_ID","YOUR_AD_UNIT_ID",mTTAdNative);
                 }
                    break;
                case 2:
                    List<WeatherDailyBean.DailyBean> dailyBeans = (List<WeatherDailyBean.DailyBean>) msg.obj;
                    // Cleared before addAll so a repeat reply replaces the days instead of
                    // appending to them.
                    dailyBeanList.clear();
                    dailyBeanList.addAll(dailyBeans);
                    weatherAdapter.notifyDataSetChanged();
                    // Reads index 0 here and index 1 below, so the daily list needs at least two
                    // days. Example: tempMin 3 and tempMax 12 show as 3°/12°.
                    binding.tvTodayTemp.setText(dailyBeanList.get(0).getTempMin()+"°/"+dailyBeanList.get(0).getTempMax()+"°");
                    binding.tvTodayWeather.setText(dailyBeanList.get(0).getTextDay());
                    binding.tvTodayWind.setText(dailyBeanList.get(0).getWindDirDay()+dailyBeanList.get(0).getWindScaleDay()+"级");
                    binding.tvTodayAir.setText("紫外线"+dailyBeanList.get(0).getUvIndex()+"级");
                    // Checked in this order, so 多云转晴 contains 晴 and gets qing even though it also
                    // contains 云; text with none of the three keeps the previous background.
                    if (dailyBeanList.get(0).getTextDay().contains("晴")){
                        binding.ivToday.setBackground(getResources().getDrawable(R.mipmap.qing));
                    }else if (dailyBeanList.get(0).getTextDay().contains("雨")){
                        binding.ivToday.setBackground(getResources().getDrawable(R.mipmap.xiayu));
                    }else if (dailyBeanList.get(0).getTextDay().contains("云")){
                        binding.ivToday.setBackground(getResources().getDrawable(R.mipmap.duoyun));
                    }

                    binding.tvTomorrowTemp.setText(dailyBeanList.get(1).getTempMin()+"°/"+dailyBeanList.get(1).getTempMax()+"°");
                    binding.tvTomorrowWeather.setText(dailyBeanList.get(1).getTextDay());
                    binding.tvTomorrowWind.setText(dailyBeanList.get(1).getWindDirDay()+dailyBeanList.get(1).getWindScaleDay()+"级");
                    binding.tvTomorrowAir.setText("紫外线"+dailyBeanList.get(1).getUvIndex()+"级");


                    if (dailyBeanList.get(1).getTextDay().contains("晴")){
                        binding.ivTomorrow.setBackground(getResources().getDrawable(R.mipmap.qing));
                    }else if (dailyBeanList.get(1).getTextDay().contains("雨")){
                        binding.ivTomorrow.setBackground(getResources().getDrawable(R.mipmap.xiayu));
                    }else if (dailyBeanList.get(1).getTextDay().contains("云")){
                        binding.ivTomorrow.setBackground(getResources().getDrawable(R.mipmap.duoyun));
                    }
                    // Only the daily reply reveals llAll and hides the progress bar; current
                    // weather or life indices arriving alone stay hidden behind it.
                    binding.llAll.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.GONE);
                    break;
                case 3:
                    //生活指数
                    showLifeIndex();
                    break;

            }


            super.handleMessage(msg);
        }
    };
    /**
     * Written on the worker thread in getLifeIndex and read on the handler thread in
     * showLifeIndex; it holds the last response body, or null before any arrives.
     */
    String responseData;
    private void getLifeIndex(){

        // OkHttp's execute() blocks, so the call runs on a new thread; any failure, a network
        // error included, is printed and no message is sent, leaving the life-index views
        // unchanged.
        new Thread(new Runnable() {
            @Override
            public void run() {    try {
                OkHttpClient client = new OkHttpClient();
                // The base address can be replaced through the lifeindex.base system property; the
                // path and query stay fixed.
                String url=System.getProperty("lifeindex.base", "https://www.tianqiapi.com")+"/life/lifepro?appid=YOUR_APP_ID&appsecret=YOUR_APP_SECRET";
                // Only the part before ? is logged, keeping the query parameters out of the log.
                Log.i(TAG, "responseData: url "+url.split("\\?")[0]);
                Request request = new Request.Builder()
                        .url(url)
                        .get()
                        .build();
                Response response = client.newCall(request).execute();
                // string() reads the whole body once; the field is set before the message is sent,
                // which showLifeIndex relies on since it reads the field, not msg.obj.
                responseData = response.body().string();
                Log.i(TAG, "responseData: responseData "+responseData);
                Message msg =new Message();
                msg.what=3;
                msg.obj=responseData;
                myHandler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }

            }}).start();

    }

    private void showLifeIndex(){
        Log.i(TAG, "responseData: list  "+responseData);
        try {
            // Null when no response has been stored yet, and then nothing is shown.
            if (responseData!=null) {
                JSONObject jsonObject = new JSONObject(responseData);
               // getJSONObject throws when the key is absent or not an object, so shs is never
               // null here and a missing data block goes straight to the catch.
               JSONObject shs= jsonObject.getJSONObject("data");
                if (shs!=null){
                    Log.i(TAG, "responseData: jsonArray.length()  "+shs.length());
                 // Each index is read and set one at a time; if one key such as diaoyu is missing,
                 // the ones before it are already shown and the rest keep their old text when the
                 // exception jumps to the catch.
                 String chuanyi =shs.getJSONObject("chuanyi").getString("level");
                 binding.shZsChuanyi.setText(chuanyi);
                 String guomin =shs.getJSONObject("guomin").getString("level");
                    binding.shZsGuomin.setText(guomin);
                   String  ganmao =shs.getJSONObject("ganmao").getString("level");
                    binding.shZsGanmao.setText(ganmao);
                   String  fangshai =shs.getJSONObject("fangshai").getString("level");
                    binding.shZsFangshai.setText(fangshai);
                   String  diaoyu =shs.getJSONObject("diaoyu").getString("level");
                    binding.shZsDiaoyu.setText(diaoyu);
                   String  chenlian =shs.getJSONObject("chenlian").getString("level");
                    binding.shZsChenglian.setText(chenlian);
                   String  xiche =shs.getJSONObject("xiche").getString("level");
                    binding.shZsXiche.setText(xiche);
                   String  ziwaixian =shs.getJSONObject("ziwaixian").getString("level");
                    binding.shZsZwx.setText(ziwaixian);
                   String  liangshai =shs.getJSONObject("liangshai").getString("level");
                    binding.shZsLiangs.setText(liangshai);
                   String  lvyou =shs.getJSONObject("lvyou").getString("level");
                    binding.shZsLvyou.setText(lvyou);
                }

            }





        } catch (JSONException e) {
            // A parse failure is only printed and nothing is retried; the next life-index message
            // parses afresh.
            e.printStackTrace();
        }

    }
}
