/*
 * Reads the option list from resources. It keeps the chosen index in SpManager under one fixed
 * key, so a choice made here is read back after a restart.
 */
package com.tt.mycalendar.widget;

import android.content.Context;

import com.tt.mycalendar.R;
import com.tt.mycalendar.common.SpManager;

/**
 * The twelve star signs and the chosen one, kept across starts.
 */
public class OptionSelectorUtil {

    private static final String KEY_SELECTED_OPTION = "KEY_SELECTED_OPTION";

    private final Context context;

    public OptionSelectorUtil(Context context) {
        this.context = context;
    }

    public String[] getOptions() {
        return context.getResources().getStringArray(R.array.options);
    }

    public int getSelectedOptionIndex() {
        // Gives 0, the first option, until an index has been stored.
        return SpManager.getInstance().get(KEY_SELECTED_OPTION, 0);
    }

    public void setSelectedOptionIndex(int index) {
        SpManager.getInstance().put(KEY_SELECTED_OPTION, index);
    }
}
