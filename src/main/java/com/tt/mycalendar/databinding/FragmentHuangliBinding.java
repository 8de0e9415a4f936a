/*
 * Inflates the fragment_huangli layout once and looks up each of its views by id, holding them in
 * final fields so callers skip repeated findViewById calls. The root must be a ScrollView, and
 * getRoot hands it to the caller. Of the two inflate methods, the second can attach the view to a
 * parent.
 */
package com.tt.mycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tt.mycalendar.R;

/**
 * In the form that view binding generates from res/layout/fragment_huangli.xml (there is no Android Gradle
 * plugin here), with the views that the code uses.
 */
public final class FragmentHuangliBinding {

    /**
     * The inflated layout root; every field below is found under it.
     */
    private final ScrollView rootView;

    public final FrameLayout fragSportFlBanner3;
    public final TextView ivLeft;
    public final TextView ivRight;
    public final TextView tvChongsha;
    public final TextView tvErshiba;
    public final TextView tvGanzhi;
    public final TextView tvJi;
    public final TextView tvJianchushiershen;
    public final TextView tvJishenyiqu;
    public final TextView tvKuimaonian;
    public final TextView tvMonth;
    public final TextView tvNayin;
    public final TextView tvNongli;
    public final TextView tvPengzubaiji;
    public final TextView tvShichenyiji;
    public final TextView tvTaishen;
    public final TextView tvToToday;
    public final TextView tvXiongshenyiji;
    public final TextView tvYi;
    public final TextView tvYisiri;
    public final TextView tvjiayinyue;

    private FragmentHuangliBinding(ScrollView rootView) {
        this.rootView = rootView;
        // Each lookup searches the whole tree under the root and yields null if no view has that
        // id, so a field can be null when the layout lacks it.
        this.fragSportFlBanner3 = rootView.findViewById(R.id.frag_sport_fl_banner3);
        this.ivLeft = rootView.findViewById(R.id.iv_left);
        this.ivRight = rootView.findViewById(R.id.iv_right);
        this.tvChongsha = rootView.findViewById(R.id.tv_chongsha);
        this.tvErshiba = rootView.findViewById(R.id.tv_ershiba);
        this.tvGanzhi = rootView.findViewById(R.id.tv_ganzhi);
        this.tvJi = rootView.findViewById(R.id.tv_ji);
        this.tvJianchushiershen = rootView.findViewById(R.id.tv_jianchushiershen);
        this.tvJishenyiqu = rootView.findViewById(R.id.tv_jishenyiqu);
        this.tvKuimaonian = rootView.findViewById(R.id.tv_kuimaonian);
        this.tvMonth = rootView.findViewById(R.id.tv_month);
        this.tvNayin = rootView.findViewById(R.id.tv_nayin);
        this.tvNongli = rootView.findViewById(R.id.tv_nongli);
        this.tvPengzubaiji = rootView.findViewById(R.id.tv_pengzubaiji);
        this.tvShichenyiji = rootView.findViewById(R.id.tv_shichenyiji);
        this.tvTaishen = rootView.findViewById(R.id.tv_taishen);
        this.tvToToday = rootView.findViewById(R.id.tv_to_today);
        this.tvXiongshenyiji = rootView.findViewById(R.id.tv_xiongshenyiji);
        this.tvYi = rootView.findViewById(R.id.tv_yi);
        this.tvYisiri = rootView.findViewById(R.id.tv_yisiri);
        this.tvjiayinyue = rootView.findViewById(R.id.tvjiayinyue);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentHuangliBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater ignores the root's layout_ attributes from the XML, since
        // it has no parent type to build layout params for.
        return inflate(inflater, null, false);
    }

    public static FragmentHuangliBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false always returns the layout's own root, which the cast
        // below needs; adding it to the parent by hand afterwards keeps that result.
        View root = inflater.inflate(R.layout.fragment_huangli, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        // Throws ClassCastException if the layout's root element is not a ScrollView.
        return new FragmentHuangliBinding((ScrollView) root);
    }
}
