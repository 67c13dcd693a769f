package com.ta.android.protocol.enums;

/**
 * Kinds of credentials the user gives to prove who he is during an enrolment.
 */
public enum CredentialType {
    /**
     * Used as map keys, so each name, such as "OTP", becomes a JSON key.
     */
    LOGIN,
    PASSWORD,
    OTP,
    ACTIVATION_CODE
}
