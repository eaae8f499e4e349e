// Stand-in for the platform's date helper (com.alrania.base.util.DateUtils).
package com.alrania.base.util;

import java.util.Calendar;

public final class DateUtils {
    private DateUtils() {
    }

    /** 当前时刻的日历。 */
    public static Calendar getCalendar() {
        return Calendar.getInstance();
    }
}
