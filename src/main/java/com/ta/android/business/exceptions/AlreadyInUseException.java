/*
 * Business exception for a resource already in use, carrying an SDK return code and a label taken
 * from the failing method's upper-case name.
 */
package com.ta.android.business.exceptions;

import com.alremex.bfi.wta.protocol.codeError.ReturnCodeSDK;
import com.ta.android.monitoring.Monitor;

public class AlreadyInUseException extends BusinessException {

    private ReturnCodeSDK code;

    private String label;

    public AlreadyInUseException(String message, Monitor.Method method, ReturnCodeSDK code) {
        super(message, method);
        // method is dereferenced here, so a null method throws NullPointerException during
        // construction.
        this.label = method.getUpperCaseName();
        this.code = code;
    }

    public ReturnCodeSDK getCode() {
        return this.code;
    }

    public String getLabel() {
        return this.label;
    }
}
