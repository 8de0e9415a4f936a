package com.necer.enumeration;

/**
 * Stand-in for the com.necer calendar library (not served by any registry): why the selected day
 * changed.
 */
public enum DateChangeBehavior {
    /** The day selected when the calendar starts. */
    INITIALIZE,
    /** A tapped day of the shown month. */
    CLICK,
    /** A tapped day of a neighbouring month, whose month is shown then. */
    CLICK_PAGE,
    /** jumpDate. */
    API
}
