package com.ta.android.business.exceptions;

import com.ta.android.monitoring.Monitor;

/**
 * Failure of an SDK call at the business level, naming the monitored method it happened in.
 */
public class BusinessException extends Exception {

    /**
     * Set once; the monitored method the failure is reported under.
     */
    private final Monitor.Method method;

    public BusinessException(String message, Monitor.Method method) {
        // The message is kept by Exception; the method is kept apart so the caller can report it.
        super(message);
        this.method = method;
    }

    public Monitor.Method getMethod() {
        return method;
    }
}
