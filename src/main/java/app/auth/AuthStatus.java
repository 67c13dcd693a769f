/*
 * Fixed set of six status constants, each carrying a string that getValue returns.
 */
package app.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthStatus {

    AUTH_DONE_OK("AUTH_DONE_OK"),
    AUTH_DONE_KO("AUTH_DONE_KO"),
    CANCELED("CANCELED"),
    WAIT_IN_PROGRESS("WAIT_IN_PROGRESS"),
    TIMEOUT("TIMEOUT"),
    WAIT_CREATED("WAIT_CREATED");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Kept apart from name(), so renaming a constant leaves its value unchanged unless the string
     * is edited too.
     */
    private final String value;

    AuthStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
