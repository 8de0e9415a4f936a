package com.tt.mycalendar.widget;

import android.app.Activity;
import android.app.Dialog;
import android.widget.DatePicker;

import com.tt.mycalendar.R;

import java.util.Calendar;

/**
 * Date picker dialog. "确定" hands the picked date to the listener with the month counted from 1;
 * "取消" closes it.
 */
public class DialogGLC extends Dialog {

    public interface OnDateResultListener {
        void onDateResult(int year, int month, int day);
    }

    private final DatePicker datePicker;

    public DialogGLC(Activity activity, OnDateResultListener listener) {
        super(activity);
        setContentView(R.layout.dialog_glc);
        datePicker = findViewById(R.id.calendar_view);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.button_get_data).setOnClickListener(v ->
                listener.onDateResult(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
    }

    /**
     * Sets the picker to today.
     */
    public void initCalendar() {
        Calendar today = Calendar.getInstance();
        datePicker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }
}
