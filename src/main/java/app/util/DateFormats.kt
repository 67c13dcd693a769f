package app.util

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Date of an operation under review: "Today at 10:15" style for today, otherwise the date and the
 * time put into [printFormat] (two string arguments: date, then time).
 */
fun Date.format(dateFormat: SimpleDateFormat, timeFormat: SimpleDateFormat, todayLabel: String, printFormat: String): String {
    // isToday compares against the device's current date in its default time zone.
    val day = if (DateUtils.isToday(time)) todayLabel else dateFormat.format(this)
    // Example: printFormat "%s at %s" with "Today" and "10:15" gives "Today at 10:15".
    return String.format(printFormat, day, timeFormat.format(this))
}
