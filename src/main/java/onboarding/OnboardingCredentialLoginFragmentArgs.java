/*
 * Navigation arguments for the credential login screen, holding one keyboard string read from a
 * Bundle, with equality, hashing and text form based on it.
 */
package onboarding;

import android.os.Bundle;

import strings.BuilderUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class OnboardingCredentialLoginFragmentArgs implements NavArgs {
    /**
     * May be null: the constructor does not check it, and fromBundle stores null when the key is
     * present with a null value.
     */
    public final String keyboard;

    public OnboardingCredentialLoginFragmentArgs(String str) {
        this.keyboard = str;
    }

    public static final OnboardingCredentialLoginFragmentArgs fromBundle(Bundle bundle) {
        String str;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader before reading lets the Bundle unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(OnboardingCredentialLoginFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("keyboard")) {
            str = bundle.getString("keyboard");
        } else {
            str = "null";
        }
        return new OnboardingCredentialLoginFragmentArgs(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingCredentialLoginFragmentArgs) || !Intrinsics.areEqual(this.keyboard, ((OnboardingCredentialLoginFragmentArgs) obj).keyboard)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.keyboard;
        // A null keyboard hashes to 0, consistent with equals treating two null keyboards as
        // equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnboardingCredentialLoginFragmentArgs(keyboard=");
        return BuilderUtils.appendField(sb, this.keyboard, ")");
    }
}
