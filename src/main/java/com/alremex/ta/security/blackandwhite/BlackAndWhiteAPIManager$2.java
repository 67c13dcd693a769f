/*
 * Builds two lookup tables that turn the ordinal of a DataMigrationState or SafeState constant
 * into a small case number, so other code can branch on those enums by indexing an int array. Both
 * arrays are filled once in the static initialiser. Each entry has its own try, so a constant
 * missing from the enum at run time raises NoSuchFieldError, is skipped, and leaves its slot at 0
 * while the other entries are still set.
 */
package com.alremex.ta.security.blackandwhite;

import app.crypto2.DataMigrationState;

import v4.SafeState;

class BlackAndWhiteAPIManager$2 {
    /**
     * Sized from values() so every ordinal has a slot; constants not listed below keep 0, and the
     * listed ones map to 1 to 3.
     */
    static final int[] $SwitchMap$com$worldline$fpl$ita$secu$bw$client$SafeAPI$DataMigrationState = new int[DataMigrationState.values().length];
    static final int[] $SwitchMap$com$worldline$fpl$ita$secu$bw$client$safe$SafeState;

    static {
        try {
            $SwitchMap$com$worldline$fpl$ita$secu$bw$client$SafeAPI$DataMigrationState[DataMigrationState.BEFORE_3_5.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$worldline$fpl$ita$secu$bw$client$SafeAPI$DataMigrationState[DataMigrationState.DATA_USABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$worldline$fpl$ita$secu$bw$client$SafeAPI$DataMigrationState[DataMigrationState.DIFFERENT_KEYSET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Allocated only after the first table is filled, sized from SafeState.values(); READY
        // through NOT_READY map to 1 to 6.
        $SwitchMap$com$worldline$fpl$ita$secu$bw$client$safe$SafeState = new int[SafeState.values().length];
        try {
            $SwitchMap$com$worldline$fpl$ita$secu$bw$client$safe$SafeState[SafeState.READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$worldline$fpl$ita$secu$bw$client$safe$SafeState[SafeState.BLOCKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$worldline$fpl$ita$secu$bw$client$safe$SafeState[SafeState.EXPIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$worldline$fpl$ita$secu$bw$client$safe$SafeState[SafeState.INITIALIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$worldline$fpl$ita$secu$bw$client$safe$SafeState[SafeState.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$worldline$fpl$ita$secu$bw$client$safe$SafeState[SafeState.NOT_READY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
