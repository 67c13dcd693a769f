/*
 * Onboarding action carrying whether a profile already exists and a non-null keyboard string, with
 * equality, hashing and text form built over both fields.
 */
package onboarding;

import strings.BuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GoToPinConfiguration extends OnboardingAction {
    public final boolean profileAlreadyExists;
    public final String keyboard;

    public GoToPinConfiguration(String str, boolean z) {
        // Rejecting a null keyboard here lets hashCode call keyboard.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(str, "keyboard");
        this.profileAlreadyExists = z;
        this.keyboard = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoToPinConfiguration)) {
            return false;
        }
        GoToPinConfiguration goToPinConfiguration = (GoToPinConfiguration) obj;
        if (this.profileAlreadyExists != goToPinConfiguration.profileAlreadyExists) {
            return false;
        }
        return Intrinsics.areEqual(this.keyboard, goToPinConfiguration.keyboard);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so true with keyboard "abc"
        // hashes to 96354 + 1231 * 31 = 134515.
        return this.keyboard.hashCode() + (Boolean.hashCode(this.profileAlreadyExists) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GoToPinConfiguration(profileAlreadyExists=");
        sb.append(this.profileAlreadyExists);
        sb.append(", keyboard=");
        return BuilderUtils.appendField(sb, this.keyboard, ")");
    }
}
