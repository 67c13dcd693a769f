/*
 * Immutable PinChangeAction carrying a positionsCVD string, rejected if null at construction.
 * Equality, hash and text form depend only on that string. The instanceof check in equals keeps it
 * from ever matching a GoToConfirmPinAction or LoadKeyboardAction that holds the same
 * positionsCVD.
 */
package app.onboarding.activation;

import strings.BuilderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GoToEnterNewPinAction extends PinChangeAction {
    public final String positionsCVD;

    public GoToEnterNewPinAction(String positionsCVD) {
        super();
        Intrinsics.checkNotNullParameter(positionsCVD, "positionsCVD");
        this.positionsCVD = positionsCVD;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoToEnterNewPinAction)) {
            return false;
        }
        if (Intrinsics.areEqual(this.positionsCVD, ((GoToEnterNewPinAction) obj).positionsCVD)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.positionsCVD.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderUtils.appendAndBuild(new StringBuilder("GoToEnterNewPin(positionsCVD="), this.positionsCVD, ")");
    }
}
