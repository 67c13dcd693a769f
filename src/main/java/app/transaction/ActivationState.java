/*
 * Lists the states the biometry settings screen can be in, from activated through incompatibility
 * to reactivation.
 */
package app.transaction;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ActivationState {
    ACTIVATED, DEACTIVATED, INCOMPATIBLE_OS, INCOMPATIBLE_DEVICE, UNSECURED, MISSING_FINGERPRINT, REACTIVATE;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
