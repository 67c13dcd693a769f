/*
 * Lists the two login layouts, with a Kotlin entries list built from values().
 */
package configuration;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum LoginFormat {
    SINGLE_FIELD,
    DOUBLE_FIELD;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
