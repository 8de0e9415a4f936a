/*
 * Inflates item_weather, whose root is a LinearLayout, and finds its seven child views by id once
 * at construction, so whoever fills the layout reads fields rather than searching the tree each
 * time.
 */
package com.tt.mycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tt.mycalendar.R;

/**
 * In the form that view binding generates from res/layout/item_weather.xml (there is no Android Gradle
 * plugin here), with the views that the code uses.
 */
public final class ItemWeatherBinding {

    private final LinearLayout rootView;

    public final ImageView ivToday;
    public final LinearLayout llAll;
    public final TextView tvDate;
    public final TextView tvTodayTemp;
    public final TextView tvTodayWeather;
    public final TextView tvTodayWind;
    public final TextView tvTodayWindS;

    private ItemWeatherBinding(LinearLayout rootView) {
        // A missing id leaves its field null; findViewById does not throw.
        this.rootView = rootView;
        this.ivToday = rootView.findViewById(R.id.iv_today);
        this.llAll = rootView.findViewById(R.id.ll_all);
        this.tvDate = rootView.findViewById(R.id.tv_date);
        this.tvTodayTemp = rootView.findViewById(R.id.tv_today_temp);
        this.tvTodayWeather = rootView.findViewById(R.id.tv_today_weather);
        this.tvTodayWind = rootView.findViewById(R.id.tv_today_wind);
        this.tvTodayWindS = rootView.findViewById(R.id.tv_today_wind_s);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemWeatherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWeatherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent turns the root's layout_ width and height from the XML into real
        // layout params, while false keeps the returned view as the layout root.
        View root = inflater.inflate(R.layout.item_weather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Fails with ClassCastException if the root is not a LinearLayout.
        return new ItemWeatherBinding((LinearLayout) root);
    }
}
