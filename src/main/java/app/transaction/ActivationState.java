package app.transaction;

import H5.a_2;

import j2.G0_2;

/**
 * Biometry activation status. The order of the constants matters to any code that uses ordinal or
 * ENTRIES.
 */
public enum ActivationState {
    ACTIVATED, DEACTIVATED, INCOMPATIBLE_OS, INCOMPATIBLE_DEVICE, UNSECURED, MISSING_FINGERPRINT, REACTIVATE;
    private static final a_2 ENTRIES = G0_2.a(values());
}
