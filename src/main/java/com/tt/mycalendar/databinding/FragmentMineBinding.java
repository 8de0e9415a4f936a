/*
 * Inflates fragment_mine, whose root is a LinearLayout, and holds its views in final fields found
 * by id at construction, so the caller reads them through the binding instead of looking them up
 * again.
 */
package com.tt.mycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.tt.mycalendar.R;

/**
 * In the form that view binding generates from res/layout/fragment_mine.xml (there is no Android Gradle
 * plugin here), with the views that the code uses.
 */
public final class FragmentMineBinding {

    private final LinearLayout rootView;

    public final TextView banben;
    public final FrameLayout fragSportFl;
    public final TextView llFeedback;
    public final Switch switch1;
    public final TextView xieyi;
    public final TextView yinsi;

    private FragmentMineBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.banben = rootView.findViewById(R.id.banben);
        this.fragSportFl = rootView.findViewById(R.id.frag_sport_fl);
        this.llFeedback = rootView.findViewById(R.id.ll_feedback);
        // Like every lookup here, this is null if the layout has no view with this id.
        this.switch1 = rootView.findViewById(R.id.switch1);
        this.xieyi = rootView.findViewById(R.id.xieyi);
        this.yinsi = rootView.findViewById(R.id.yinsi);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; the parent only lends
        // layout params and, if asked, receives the view below.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast fails with ClassCastException if the layout root changes type.
        return new FragmentMineBinding((LinearLayout) root);
    }
}
