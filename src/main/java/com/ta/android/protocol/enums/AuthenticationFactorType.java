package com.ta.android.protocol.enums;

/**
 * Authentication factors a sea token can be enrolled with.
 */
public enum AuthenticationFactorType {
    /**
     * Gson sends the constant name, such as "PIN", so renaming a constant changes the wire value.
     */
    PIN,
    FINGERPRINT
}
