/*
 * Builds a list row's date label, always ending with the time and starting with the today label,
 * the yesterday label or the dateFormat text.
 */
package util;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date of a list row: "Today 10:15", "Yesterday 18:02", or the date followed by the time.
 */
public final class RelativeDateFormatter {
    private RelativeDateFormatter() {
    }

    public static String format(Date date, SimpleDateFormat timeFormat, SimpleDateFormat dateFormat, String todayLabel, String yesterdayLabel) {
        String time = timeFormat.format(date);
        if (DateUtils.isToday(date.getTime())) {
            return todayLabel + " " + time;
        }
        // A date that becomes today when moved one day later was yesterday: for example 18:02
        // yesterday plus 24 hours is 18:02 today.
        if (DateUtils.isToday(date.getTime() + DateUtils.DAY_IN_MILLIS)) {
            return yesterdayLabel + " " + time;
        }
        return dateFormat.format(date) + " " + time;
    }
}
