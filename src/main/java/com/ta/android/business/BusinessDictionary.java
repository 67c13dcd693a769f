/*
 * Holds the numeric ID and matching label for the lock-screen detector.
 */
package com.ta.android.business;

public class BusinessDictionary {
    public static int ID_DECIMAL_DETECTOR_LOCK_SCREEN = 1117446;
    public static final String LABEL_DETECTOR_LOCK_SCREEN = "DETECTOR_LOCK_SCREEN";
}
