/*
 * Checked exception that carries a ReturnCodeSDK reason, set in the constructor and replaceable
 * through setraison; no message or cause is passed to Exception.
 */
package com.alremex.bfi.wta.protocol.exceptions;

import com.alremex.bfi.wta.protocol.codeError.ReturnCodeSDK;

public class WTAHighException extends Exception {
    @SuppressWarnings("unused")
	private static final long serialVersionUID = 1l;
    /** raison**/
    private ReturnCodeSDK raison;
    /** Constructeur
     * @param raison */
    public WTAHighException(ReturnCodeSDK raison) {
        this.raison = raison;
    }

    /**
     * @return raison
     */
    public ReturnCodeSDK getraison() {
        // Returns null if the exception was built or later set with a null reason.
        return raison;
    }

    /**
     * @param raison définit le(la) raison
     */
    public void setraison(ReturnCodeSDK raison) {
        this.raison = raison;
    }


}
