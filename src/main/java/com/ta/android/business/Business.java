package com.ta.android.business;

import com.alremex.bfi.wta.protocol.codeError.ReturnCodeSDK;
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;
import com.ta.android.business.exceptions.AlreadyInUseException;
import com.ta.android.business.exceptions.IntegrityException;
import com.ta.android.monitoring.Monitor;
import com.ta.android.protocol.common.TerminalInformation;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's shared state: one public call runs at a time (take/release), the detectors that the
 * tamper-resistance checks triggered and the last violation report stop the calls that need an
 * intact device, and the identifier of the current profile labels the monitoring.
 */
public final class Business {

    /**
     * Eager singleton: every part of the SDK sees the same running call and the same detector
     * state.
     */
    private static final Business INSTANCE = new Business();

    /**
     * Null means no public call is running.
     */
    private Monitor.Method runningMethod;
    private final List<String> triggeredDetectors = new ArrayList<>();
    private String lastViolationReportId;
    private String currentIdentifier;
    private Runnable safeCleaner;

    private Business() {
    }

    public static Business getInstance() {
        return INSTANCE;
    }

    /** Marks the start of a public call; fails while another one runs. */
    public synchronized void take(Monitor.Method method) throws AlreadyInUseException {
        // The check and the set below are done under one lock, so two threads can never both take
        // the SDK.
        if (runningMethod != null) {
            throw new AlreadyInUseException(runningMethod.getName() + " is running", method,
                    ReturnCodeSDK.ERROR_METHOD_ALREADY_IN_USE);
        }
        runningMethod = method;
    }

    /** take, then refuses the call when a tamper-resistance detector has triggered. */
    public synchronized void checkAvailability(Monitor.Method method) throws AlreadyInUseException, IntegrityException {
        // take comes first, so a call refused for integrity has still taken the SDK; release must
        // follow in both cases.
        take(method);
        // An empty list means no detector triggered; reportViolation with an empty list lets calls
        // through again.
        if (!triggeredDetectors.isEmpty()) {
            throw new IntegrityException("triggered detectors: " + triggeredDetectors, method,
                    ReturnCodeSDK.ERROR_SECURITY_TRC);
        }
    }

    /** Ends the running public call; the response is the one it gives back. */
    public synchronized void release(SdkCommonResponse response) {
        // Any caller frees the slot; it is not checked against the running method.
        runningMethod = null;
    }

    public synchronized void reportViolation(List<String> detectors, String reportId) {
        // Replaces the previous report rather than adding to it.
        triggeredDetectors.clear();
        triggeredDetectors.addAll(detectors);
        lastViolationReportId = reportId;
    }

    public synchronized List<String> getFormattedTriggeredDetectorList() {
        // A copy, so callers can iterate it outside the lock and cannot change the state.
        return new ArrayList<>(triggeredDetectors);
    }

    public synchronized String getLastViolationReportId() {
        return lastViolationReportId;
    }

    public synchronized void setCurrentIdentifier(String identifier) {
        this.currentIdentifier = identifier;
    }

    public synchronized String getCurrentIdentifierForDiagtool() {
        return currentIdentifier;
    }

    public TerminalInformation getTerminalInformation() {
        return TerminalInformation.current();
    }

    /** Registers what wipes the TA safe; the panic handler calls clearTASafe. */
    public synchronized void setSafeCleaner(Runnable safeCleaner) {
        this.safeCleaner = safeCleaner;
    }

    public void clearTASafe() {
        Runnable cleaner;
        // Only the reading of the cleaner and the clearing of the identifier are locked.
        synchronized (this) {
            cleaner = safeCleaner;
            currentIdentifier = null;
        }
        // The cleaner runs outside the lock, so other threads are not held while the safe is
        // wiped.
        if (cleaner != null) {
            cleaner.run();
        }
    }
}
