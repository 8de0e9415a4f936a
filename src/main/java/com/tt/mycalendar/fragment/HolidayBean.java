/*
 * Holds one holiday entry: a Joda LocalDate, the holiday's name, a day count and a rest-day count.
 * The constructor sets all four, and plain getters and setters change them later. Nothing here
 * computes or checks the counts, so callers pass them in already worked out.
 */
package com.tt.mycalendar.fragment;

import org.joda.time.LocalDate;

public class HolidayBean {
    // 日期
    private LocalDate localDate;

    // 节假日
    private String holiday;

    // 距离天数
    private int dayCount;

    //休息天数
    private int restCount;

    /**
     * Stores each argument exactly as given, with no null or range checks.
     */
    public HolidayBean(LocalDate date, String holiday, int dayCount, int restCount) {
        this.localDate = date;
        this.holiday = holiday;
        this.dayCount = dayCount;
        this.restCount = restCount;
    }

    public LocalDate getLocalDate() {
        return localDate;
    }

    public void setLocalDate(LocalDate localDate) {
        this.localDate = localDate;
    }

    public String getHoliday() {
        return holiday;
    }

    public void setHoliday(String holiday) {
        this.holiday = holiday;
    }

    public int getDayCount() {
        return dayCount;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public int getRestCount() {
        return restCount;
    }

    public void setRestCount(int restCount) {
        this.restCount = restCount;
    }
}
