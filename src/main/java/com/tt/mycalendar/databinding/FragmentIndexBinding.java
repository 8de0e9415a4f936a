/*
 * Inflates the fragment_index layout and keeps a direct reference to each view the code uses,
 * including a BaseCalendar from the necer calendar library and a RecyclerView. The constructor
 * resolves every field with one findViewById on the ScrollView root, so the fields stay fixed for
 * the binding's lifetime. Callers create it through one of the two inflate methods and take the
 * view tree from getRoot.
 */
package com.tt.mycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.necer.calendar.BaseCalendar;
import com.tt.mycalendar.R;

/**
 * In the form that view binding generates from res/layout/fragment_index.xml (there is no Android Gradle
 * plugin here), with the views that the code uses.
 */
public final class FragmentIndexBinding {

    /**
     * Root of the inflated tree, and the only view not found by id.
     */
    private final ScrollView rootView;

    public final FrameLayout fragSportFlBanner22;
    public final TextView heath;
    public final TextView love;
    public final TextView lsjt;
    public final LinearLayout lslout;
    /**
     * Declared as BaseCalendar, so any calendar subclass the layout puts at m_calendar is
     * accepted; a view that is not a BaseCalendar makes the assignment throw ClassCastException.
     */
    public final BaseCalendar mCalendar;
    public final TextView money;
    public final TextView muyu;
    public final TextView numberluck;
    public final TextView qfriend;
    /**
     * Shows nothing until the caller sets a layout manager and an adapter on it.
     */
    public final RecyclerView rvHoliday;
    public final TextView summary;
    public final TextView tabAll;
    public final TextView tabCx;
    public final TextView tabJq;
    public final TextView textls1;
    public final TextView textls2;
    public final TextView textls3;
    public final TextView tvHoliday;
    public final TextView tvJi;
    public final TextView tvMonth;
    public final TextView tvNongli;
    public final TextView tvToToday;
    public final TextView tvYi;
    public final TextView work;
    public final TextView xiny;
    public final TextView xinzuo;
    public final LinearLayout xinzuo1;
    public final TextView xinzuo22;
    public final TextView xinzuoDown;
    public final ImageView xinzuoRight;
    public final TextView zg2;
    public final TextView zhzs;

    private FragmentIndexBinding(ScrollView rootView) {
        this.rootView = rootView;
        // findViewById returns null when the id is missing from this layout, so each of these
        // assignments can leave a null field without any error here.
        this.fragSportFlBanner22 = rootView.findViewById(R.id.frag_sport_fl_banner22);
        this.heath = rootView.findViewById(R.id.heath);
        this.love = rootView.findViewById(R.id.love);
        this.lsjt = rootView.findViewById(R.id.lsjt);
        this.lslout = rootView.findViewById(R.id.lslout);
        this.mCalendar = rootView.findViewById(R.id.m_calendar);
        this.money = rootView.findViewById(R.id.money);
        this.muyu = rootView.findViewById(R.id.muyu);
        this.numberluck = rootView.findViewById(R.id.numberluck);
        this.qfriend = rootView.findViewById(R.id.qfriend);
        this.rvHoliday = rootView.findViewById(R.id.rv_holiday);
        this.summary = rootView.findViewById(R.id.summary);
        this.tabAll = rootView.findViewById(R.id.tab_all);
        this.tabCx = rootView.findViewById(R.id.tab_cx);
        this.tabJq = rootView.findViewById(R.id.tab_jq);
        this.textls1 = rootView.findViewById(R.id.textls1);
        this.textls2 = rootView.findViewById(R.id.textls2);
        this.textls3 = rootView.findViewById(R.id.textls3);
        this.tvHoliday = rootView.findViewById(R.id.tv_holiday);
        this.tvJi = rootView.findViewById(R.id.tv_ji);
        this.tvMonth = rootView.findViewById(R.id.tv_month);
        this.tvNongli = rootView.findViewById(R.id.tv_nongli);
        this.tvToToday = rootView.findViewById(R.id.tv_to_today);
        this.tvYi = rootView.findViewById(R.id.tv_yi);
        this.work = rootView.findViewById(R.id.work);
        this.xiny = rootView.findViewById(R.id.xiny);
        this.xinzuo = rootView.findViewById(R.id.xinzuo);
        this.xinzuo1 = rootView.findViewById(R.id.xinzuo1);
        this.xinzuo22 = rootView.findViewById(R.id.xinzuo22);
        this.xinzuoDown = rootView.findViewById(R.id.xinzuo_down);
        this.xinzuoRight = rootView.findViewById(R.id.xinzuo_right);
        this.zg2 = rootView.findViewById(R.id.zg2);
        this.zhzs = rootView.findViewById(R.id.zhzs);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentIndexBinding inflate(LayoutInflater inflater) {
        // Convenience form with no parent: the root's layout_ attributes in the XML are dropped,
        // because the inflater builds no layout params without a parent.
        return inflate(inflater, null, false);
    }

    public static FragmentIndexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only supplies layout params here; passing false keeps the
        // returned view as the layout root instead of the parent.
        View root = inflater.inflate(R.layout.fragment_index, parent, false);
        if (attachToParent) {
            // Requires a non-null parent; a null one with attachToParent true throws
            // NullPointerException.
            parent.addView(root);
        }
        // Throws ClassCastException if fragment_index's root is not a ScrollView.
        return new FragmentIndexBinding((ScrollView) root);
    }
}
