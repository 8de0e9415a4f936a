/*
 * Inflates fragment_weather and resolves its views once, by id, into final fields. These are text
 * views for the current, today's and tomorrow's readings and for a group of sh_zs entries, plus
 * image views, a ProgressBar, a RecyclerView and a FrameLayout. The root must be a ScrollView.
 * Callers use an inflate method and then read the fields directly.
 */
package com.tt.mycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tt.mycalendar.R;

/**
 * In the form that view binding generates from res/layout/fragment_weather.xml (there is no Android Gradle
 * plugin here), with the views that the code uses.
 */
public final class FragmentWeatherBinding {

    /**
     * The inflated root that getRoot returns; all lookups below start from it.
     */
    private final ScrollView rootView;

    public final FrameLayout fragSportFlw;
    public final ImageView ivToday;
    public final ImageView ivTomorrow;
    public final LinearLayout llAll;
    /**
     * Its visibility is left as the layout sets it; the binding never changes it.
     */
    public final ProgressBar progressBar;
    /**
     * Needs a layout manager and an adapter from the caller before it shows any rows.
     */
    public final RecyclerView rvWeather;
    public final TextView shZsChenglian;
    public final TextView shZsChuanyi;
    public final TextView shZsDiaoyu;
    public final TextView shZsFangshai;
    public final TextView shZsGanmao;
    public final TextView shZsGuomin;
    public final TextView shZsLiangs;
    public final TextView shZsLvyou;
    public final TextView shZsXiche;
    public final TextView shZsZwx;
    public final TextView tvLocation;
    public final TextView tvNowTemp;
    public final TextView tvNowWeather;
    public final TextView tvNowWind;
    public final TextView tvTodayAir;
    public final TextView tvTodayTemp;
    public final TextView tvTodayWeather;
    public final TextView tvTodayWind;
    public final TextView tvTomorrowAir;
    public final TextView tvTomorrowTemp;
    public final TextView tvTomorrowWeather;
    public final TextView tvTomorrowWind;

    private FragmentWeatherBinding(ScrollView rootView) {
        this.rootView = rootView;
        // Each findViewById walks the tree under the root. A missing id gives null rather than an
        // exception, so a renamed id shows up later as a NullPointerException where the field is
        // used.
        this.fragSportFlw = rootView.findViewById(R.id.frag_sport_flw);
        this.ivToday = rootView.findViewById(R.id.iv_today);
        this.ivTomorrow = rootView.findViewById(R.id.iv_tomorrow);
        this.llAll = rootView.findViewById(R.id.ll_all);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.rvWeather = rootView.findViewById(R.id.rv_weather);
        this.shZsChenglian = rootView.findViewById(R.id.sh_zs_chenglian);
        this.shZsChuanyi = rootView.findViewById(R.id.sh_zs_chuanyi);
        this.shZsDiaoyu = rootView.findViewById(R.id.sh_zs_diaoyu);
        this.shZsFangshai = rootView.findViewById(R.id.sh_zs_fangshai);
        this.shZsGanmao = rootView.findViewById(R.id.sh_zs_ganmao);
        this.shZsGuomin = rootView.findViewById(R.id.sh_zs_guomin);
        this.shZsLiangs = rootView.findViewById(R.id.sh_zs_liangs);
        this.shZsLvyou = rootView.findViewById(R.id.sh_zs_lvyou);
        this.shZsXiche = rootView.findViewById(R.id.sh_zs_xiche);
        this.shZsZwx = rootView.findViewById(R.id.sh_zs_zwx);
        this.tvLocation = rootView.findViewById(R.id.tv_location);
        this.tvNowTemp = rootView.findViewById(R.id.tv_now_temp);
        this.tvNowWeather = rootView.findViewById(R.id.tv_now_weather);
        this.tvNowWind = rootView.findViewById(R.id.tv_now_wind);
        this.tvTodayAir = rootView.findViewById(R.id.tv_today_air);
        this.tvTodayTemp = rootView.findViewById(R.id.tv_today_temp);
        this.tvTodayWeather = rootView.findViewById(R.id.tv_today_weather);
        this.tvTodayWind = rootView.findViewById(R.id.tv_today_wind);
        this.tvTomorrowAir = rootView.findViewById(R.id.tv_tomorrow_air);
        this.tvTomorrowTemp = rootView.findViewById(R.id.tv_tomorrow_temp);
        this.tvTomorrowWeather = rootView.findViewById(R.id.tv_tomorrow_weather);
        this.tvTomorrowWind = rootView.findViewById(R.id.tv_tomorrow_wind);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentWeatherBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent means the root's layout_ attributes in the XML are ignored,
        // since no parent exists to turn them into layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentWeatherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the result is the layout root, not the
        // parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_weather, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path, else NullPointerException.
            parent.addView(root);
        }
        // ClassCastException if the root of fragment_weather is not a ScrollView.
        return new FragmentWeatherBinding((ScrollView) root);
    }
}
