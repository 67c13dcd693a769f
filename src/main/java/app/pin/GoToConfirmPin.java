/*
 * A PIN action that carries the first entry's key positions. CreatePinCodeViewModel.handleAction
 * stores them in its status before the confirmation step. Equality, hash and text all rest on this
 * one string.
 */
package app.pin;

import kotlin.jvm.internal.Intrinsics;

import strings.BuilderUtils;

public final class GoToConfirmPin extends PinAction {
    public final String firstPinPositions;

    public GoToConfirmPin(String firstPinPositions) {
        // A null string fails here with a Kotlin intrinsics exception, so the field is never null
        // and hashCode cannot fail.
        Intrinsics.checkNotNullParameter(firstPinPositions, "firstPinPositions");
        this.firstPinPositions = firstPinPositions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoToConfirmPin)) {
            return false;
        }
        GoToConfirmPin pin = (GoToConfirmPin) other;
        if (!Intrinsics.areEqual(this.firstPinPositions, pin.firstPinPositions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.firstPinPositions.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderUtils.finish(new StringBuilder("GoToConfirmPin(firstPinPositions="), this.firstPinPositions, ")");
    }
}
