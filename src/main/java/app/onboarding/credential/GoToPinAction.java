/*
 * Event carrying a keyboard value and whether a profile already exists. It is compared by value,
 * so two events with equal fields are equal.
 */
package app.onboarding.credential;

import kotlin.jvm.internal.Intrinsics;

public final class GoToPinAction extends OnboardingEvent {

    public final String keyboard;

    public final boolean profileAlreadyExists;

    public GoToPinAction(final String keyboard, final boolean profileAlreadyExists) {
        super();
        // keyboard must be non-null, because hashCode calls it directly.
        Intrinsics.checkNotNullParameter(keyboard, "keyboard");
        this.profileAlreadyExists = profileAlreadyExists;
        this.keyboard = keyboard;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoToPinAction)) {
            return false;
        }
        GoToPinAction go_to_pin_configuration = (GoToPinAction) obj;
        if (this.profileAlreadyExists != go_to_pin_configuration.profileAlreadyExists) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyboard, go_to_pin_configuration.keyboard)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, with profileAlreadyExists true, Boolean.hashCode gives 1231, so 1231 * 31 =
        // 38161 is added to the keyboard hash.
        return this.keyboard.hashCode() + (Boolean.hashCode(this.profileAlreadyExists) * 31);
    }

    public final String toString() {
        // The text is labelled GoToPinConfiguration rather than with the class name.
        return "GoToPinConfiguration(profileAlreadyExists=" + this.profileAlreadyExists + ", keyboard=" + this.keyboard + ")";
    }
}
