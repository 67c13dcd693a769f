/*
 * Immutable PinState value holding one keyboard string, rejected if null when built. Equality,
 * hash code and text form depend only on that string, so two instances with equal keyboard strings
 * compare equal and hash alike whatever their identity.
 */
package app.onboarding.activation;

import app.common.PinState;

import strings.BuilderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CheckPinAction extends PinState {
    public final String keyboard;

    public CheckPinAction(String keyboard) {
        super();
        Intrinsics.checkNotNullParameter(keyboard, "keyboard");
        this.keyboard = keyboard;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckPinAction)) {
            return false;
        }
        if (Intrinsics.areEqual(this.keyboard, ((CheckPinAction) obj).keyboard)) {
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
        return BuilderUtils.appendAndBuild(new StringBuilder("CheckPin(keyboard="), this.keyboard, ")");
    }
}
