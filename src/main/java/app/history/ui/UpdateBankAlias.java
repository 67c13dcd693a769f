/*
 * Asks the screen to show a new bank alias. Equality is null-safe on the alias, and the text form
 * is UpdateBankAlias(bankAlias=...).
 */
package app.history.ui;

import strings.BuilderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateBankAlias extends HistoryEvent {
    public final String bankAlias;

    public UpdateBankAlias(String bankAlias) {
        this.bankAlias = bankAlias;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateBankAlias)) {
            return false;
        }
        if (Intrinsics.areEqual(this.bankAlias, ((UpdateBankAlias) obj).bankAlias)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Returns the alias string's own hash, so equal aliases give equal hashes, as equals
        // requires.
        return this.bankAlias.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderUtils.finishToString(new StringBuilder("UpdateBankAlias(bankAlias="), this.bankAlias, ")");
    }
}
