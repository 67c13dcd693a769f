/*
 * Immutable PinState value pairing a keyboard string with the newly entered PIN string, both
 * rejected if null at construction. Two instances are equal only when both strings match, with the
 * keyboard checked first.
 */
package app.onboarding.activation;

import app.common.PinState;

import strings.BuilderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmNewPinAction extends PinState {
    public final String keyboard;
    public final String newPinEntered;

    public ConfirmNewPinAction(String keyboard, String newPinEntered) {
        super();
        Intrinsics.checkNotNullParameter(keyboard, "keyboard");
        Intrinsics.checkNotNullParameter(newPinEntered, "newPinEntered");
        this.keyboard = keyboard;
        this.newPinEntered = newPinEntered;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmNewPinAction)) {
            return false;
        }
        ConfirmNewPinAction confirmNewPinAction = (ConfirmNewPinAction) obj;
        if (!Intrinsics.areEqual(this.keyboard, confirmNewPinAction.keyboard)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newPinEntered, confirmNewPinAction.newPinEntered)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as newPin + 31 * keyboard, with silent int overflow; for
        // keyboard "a" (97) and newPinEntered "b" (98) this gives 98 + 3007 = 3105, which stays
        // consistent with equals because both use the same two fields.
        return this.newPinEntered.hashCode() + (this.keyboard.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return BuilderUtils.appendAndBuild(new StringBuilder("ConfirmNewPin(keyboard=").append(this.keyboard).append(", newPinEntered="), this.newPinEntered, ")");
    }
}
