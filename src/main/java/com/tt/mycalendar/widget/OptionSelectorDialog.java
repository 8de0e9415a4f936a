package com.tt.mycalendar.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;

/**
 * Lists the star signs with the chosen one marked. Picking one keeps it, sends message 1 to the
 * handler and closes the list.
 */
public class OptionSelectorDialog {

    private final Context context;
    private final OptionSelectorUtil optionSelectorUtil;
    private final Handler handler;

    public OptionSelectorDialog(Context context, OptionSelectorUtil optionSelectorUtil, Handler handler) {
        this.context = context;
        this.optionSelectorUtil = optionSelectorUtil;
        this.handler = handler;
    }

    public void showDialog() {
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(optionSelectorUtil.getOptions(), optionSelectorUtil.getSelectedOptionIndex(), (dialog, which) -> {
                    optionSelectorUtil.setSelectedOptionIndex(which);
                    handler.sendEmptyMessage(1);
                    dialog.dismiss();
                })
                .show();
    }
}
