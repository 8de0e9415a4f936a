/*
 * Builds the month as a plain vertical stack of seven-cell rows and rebuilds the whole grid on
 * every selection, unlike the library's BaseCalendar, which is a ViewPager that pages between
 * months; this stub has no swiping between months.
 */
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarAdapter;

import org.joda.time.LocalDate;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the com.necer calendar library (not served by any registry): one month as six
 * weeks (Sunday first) of day cells made and bound by the CalendarAdapter. Today is selected at
 * start; a tapped day or jumpDate selects a day and shows its month, and the listener hears each
 * change. notifyCalendar binds the shown month again.
 */
public class BaseCalendar extends LinearLayout {

    private CalendarAdapter calendarAdapter;
    private OnCalendarChangedListener onCalendarChangedListener;
    private LocalDate selectedDate = new LocalDate();
    private DateChangeBehavior dateChangeBehavior = DateChangeBehavior.INITIALIZE;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setCalendarAdapter(CalendarAdapter calendarAdapter) {
        this.calendarAdapter = calendarAdapter;
        showMonth();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener onCalendarChangedListener) {
        this.onCalendarChangedListener = onCalendarChangedListener;
        notifyCalendarChanged();
    }

    public void jumpDate(int year, int month, int day) {
        select(new LocalDate(year, month, day), DateChangeBehavior.API);
    }

    public void notifyCalendar() {
        showMonth();
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        selectedDate = date;
        dateChangeBehavior = behavior;
        showMonth();
        notifyCalendarChanged();
    }

    private void notifyCalendarChanged() {
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(this, selectedDate.getYear(), selectedDate.getMonthOfYear(), selectedDate, dateChangeBehavior);
        }
    }

    private void showMonth() {
        removeAllViews();
        if (calendarAdapter == null) {
            return;
        }
        LocalDate firstDay = selectedDate.withDayOfMonth(1);
        LocalDate start = firstDay.minusDays(firstDay.getDayOfWeek() % 7);
        List<LocalDate> selectedDateList = Collections.singletonList(selectedDate);
        LocalDate today = new LocalDate();
        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(getContext());
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            for (int day = 0; day < 7; day++) {
                LocalDate date = start.plusDays(week * 7 + day);
                boolean shownMonth = date.getMonthOfYear() == firstDay.getMonthOfYear();
                View item = calendarAdapter.getCalendarItemView(getContext());
                row.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                if (shownMonth && date.equals(today)) {
                    calendarAdapter.onBindToadyView(item, date, selectedDateList);
                } else if (shownMonth) {
                    calendarAdapter.onBindCurrentMonthOrWeekView(item, date, selectedDateList);
                } else {
                    calendarAdapter.onBindLastOrNextMonthView(item, date, selectedDateList);
                }
                item.setOnClickListener(v -> select(date, shownMonth ? DateChangeBehavior.CLICK : DateChangeBehavior.CLICK_PAGE));
            }
        }
    }
}
