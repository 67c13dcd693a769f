/*
 * Immutable PinState value holding a keyboard string, rejected if null when built. Equality, hash
 * and text form use only that string. An EnterNewPinAction never equals a CheckPinAction with the
 * same keyboard, because equals first requires the other object to be an EnterNewPinAction.
 */
package app.onboarding.activation;

import app.common.PinState;

import strings.BuilderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EnterNewPinAction extends PinState {
    public final String keyboard;

    public EnterNewPinAction(String keyboard) {
        super();
        Intrinsics.checkNotNullParameter(keyboard, "keyboard");
        this.keyboard = keyboard;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterNewPinAction)) {
            return false;
        }
        if (Intrinsics.areEqual(this.keyboard, ((EnterNewPinAction) obj).keyboard)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.keyboard.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderUtils.appendAndBuild(new StringBuilder("EnterNewPin(keyboard="), this.keyboard, ")");
    }
}
