/*
 * Business exception carrying an SDK return code alongside the message and monitoring method
 * passed to BusinessException; it is a separate type from IntegrityException, so callers can catch
 * the two apart.
 */
package com.ta.android.business.exceptions;

import com.alremex.bfi.wta.protocol.codeError.ReturnCodeSDK;
import com.ta.android.monitoring.Monitor;

public class KeySetMigrationException extends BusinessException {

    private final ReturnCodeSDK returnCodeSDK;

    public KeySetMigrationException(String message, Monitor.Method method, ReturnCodeSDK returnCodeSDK) {
        super(message, method);
        this.returnCodeSDK = returnCodeSDK;
    }

    public ReturnCodeSDK getReturnCodeSDK() {
        return this.returnCodeSDK;
    }
}
