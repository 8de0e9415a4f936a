/*
 * Maps a date through cn.6tail's Solar and Lunar to CalendarDate labels; empty festivals or terms
 * become null.
 */
package com.necer.utils;

import com.necer.entity.CalendarDate;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import org.joda.time.LocalDate;

import java.util.List;

/**
 * Stand-in for the com.necer calendar library (not served by any registry): a day's labels,
 * computed with cn.6tail:lunar.
 */
public class CalendarUtil {

    public static CalendarDate getCalendarDate(LocalDate localDate) {
        Solar solar = Solar.fromYmd(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth());
        Lunar lunar = solar.getLunar();
        CalendarDate calendarDate = new CalendarDate();
        calendarDate.lunarHoliday = first(lunar.getFestivals());
        calendarDate.solarTerm = lunar.getJieQi().isEmpty() ? null : lunar.getJieQi();
        calendarDate.solarHoliday = first(solar.getFestivals());
        calendarDate.lunar.lunarOnDrawStr = lunar.getDay() == 1 ? lunar.getMonthInChinese() + "月" : lunar.getDayInChinese();
        return calendarDate;
    }

    private static String first(List<String> labels) {
        return labels.isEmpty() ? null : labels.get(0);
    }
}
