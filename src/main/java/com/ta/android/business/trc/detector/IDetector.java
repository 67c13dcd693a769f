/*
 * Contract shared by the detectors: each one reports its reading as a single string.
 */
package com.ta.android.business.trc.detector;

interface IDetector {
    String getValue();

}
