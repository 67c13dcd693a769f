/*
 * Times one call from the moment it is built and writes a single closing log line with the method
 * name, ok or failed, the elapsed milliseconds and any gathered messages. A success is logged at
 * debug level and a failure at warning level. sendInformation adds a formatted line to the
 * messages and then ends the event, counting only code "00" as a success.
 */
package com.ta.android.monitoring;

import android.os.SystemClock;

/**
 * One monitored call: opened by Monitor.createEvent, it gathers messages and ends once, by
 * success() or fail(); sendInformation records the return code the call gave.
 */
public class MonitorEvent {

    private final String tag;
    private final Monitor.Method method;
    private final long start;
    private final StringBuilder messages = new StringBuilder();
    /**
     * Stays null until the event ends. The first finish call sets it, and any later call returns
     * early without logging again.
     */
    private Boolean succeeded;

    MonitorEvent(String tag, Monitor.Method method, boolean traceStart) {
        this.tag = tag;
        this.method = method;
        this.start = SystemClock.elapsedRealtime();
        if (traceStart) {
            android.util.Log.d(tag, method.getName() + " started");
        }
    }

    public void appendMessage(String message) {
        // Messages are joined with " | ", so appending "a" and then "b" gives "a | b".
        if (messages.length() > 0) {
            messages.append(" | ");
        }
        messages.append(message);
    }

    public void success() {
        finish(true);
    }

    public void fail() {
        finish(false);
    }

    public void sendInformation(String code, String label, String methodName, String info, String identifier) {
        appendMessage(methodName + " " + code + " " + label + (info == null || info.isEmpty() ? "" : " " + info)
                + (identifier == null ? "" : " [" + identifier + "]"));
        // A code of null or "01" ends the event as failed.
        finish("00".equals(code));
    }

    public void finish(boolean ok) {
        if (succeeded != null) {
            return;
        }
        succeeded = ok;
        long duration = SystemClock.elapsedRealtime() - start;
        String text = method.getName() + (ok ? " ok" : " failed") + " in " + duration + " ms"
                + (messages.length() > 0 ? ": " + messages : "");
        if (ok) {
            android.util.Log.d(tag, text);
        } else {
            android.util.Log.w(tag, text);
        }
    }
}
