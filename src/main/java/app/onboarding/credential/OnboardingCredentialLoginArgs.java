/*
 * Navigation directions that carry one keyboard string to the credential login destination,
 * compared and hashed by that string.
 */
package app.onboarding.credential;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingCredentialLoginArgs implements NavDirections {

    /**
     * May be null; equals, hashCode and the bundle all accept a null value.
     */
    public final String keyboard;

    public OnboardingCredentialLoginArgs(String keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination reads the value under the key keyboard; a null value is stored as null.
        bundle.putString("keyboard", this.keyboard);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // navigation action id
        return R.id.action_onboarding_landing_to_onboarding_credential_login;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingCredentialLoginArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyboard, ((OnboardingCredentialLoginArgs) obj).keyboard)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String keyboard = this.keyboard;
        // A null keyboard hashes to 0, which matches equals, where areEqual treats two nulls as
        // equal.
        return keyboard == null ? 0 : keyboard.hashCode();
    }

    public final String toString() {
        // The printed name describes the QR-to-login action rather than this class.
        StringBuilder sb = new StringBuilder("ActionOnboardingCredentialQRCodeFragmentToOnboardingCredentialLoginFragment(keyboard=");
        sb.append(this.keyboard);
        sb.append(")");
        return sb.toString();
    }
}
