/*
 * Five constants, each holding a string equal to its own name, which getValue returns.
 */
package app.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OobType {

    OOBA("OOBA"),
    OOBVR("OOBVR"),
    OOBVS("OOBVS"),
    OOBVSC("OOBVSC"),
    OOBMI("OOBMI");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    /**
     * A single OobTypeCompanion instance, created when the enum class initializes.
     */
    public static final OobTypeCompanion Companion = new OobTypeCompanion();

    OobType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
