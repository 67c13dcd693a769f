/*
 * Navigation directions from the profile overview to the credential login screen, carrying one
 * string argument under the key "keyboard". Equality and hash depend only on that string, with
 * null hashing to 0.
 */
package app.nav.args;

import androidx.navigation.NavDirections;
import com.talnora.ta.whitelabel.v2.R;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToLoginAction implements NavDirections {

    public final String keyboard;

    public NavigateToLoginAction(String keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // putString accepts null, so a null keyboard is passed on as a null argument.
        bundle.putString("keyboard", this.keyboard);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_user_profile_overview_to_onboarding_credential_login;
    }

    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof NavigateToLoginAction))
            return false;
        NavigateToLoginAction navigateToLoginAction = (NavigateToLoginAction)object;
        return Intrinsics.areEqual(this.keyboard, navigateToLoginAction.keyboard);
    }

    public int hashCode() {
        return this.keyboard == null ? 0 : this.keyboard.hashCode();
    }

    public String toString() {
        return strings.BuilderUtils.finish(new StringBuilder("ActionNavigationUserProfileOverviewToOnboardingCredentialLoginFragment(keyboard="), this.keyboard, ")");
    }
}
