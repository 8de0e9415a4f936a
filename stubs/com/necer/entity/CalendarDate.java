package com.necer.entity;

/**
 * Stand-in for the com.necer calendar library (not served by any registry): the labels of one day.
 * Each label is null when the day has none.
 */
public class CalendarDate {

    public String lunarHoliday;
    public String solarTerm;
    public String solarHoliday;
    public Lunar lunar = new Lunar();

    public static class Lunar {
        /** The lunar day such as 初五, or the lunar month such as 三月 on its first day. */
        public String lunarOnDrawStr;
    }
}
