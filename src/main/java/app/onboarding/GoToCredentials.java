/*
 * An onboarding action that carries a keyboard string; two instances are equal when their keyboard
 * values are equal, with Objects.equals treating two nulls as equal.
 */
package app.onboarding;

import java.util.Objects;

public final class GoToCredentials extends OnboardingAction {
    public final String keyboard;

    public GoToCredentials(String keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoToCredentials)) {
            return false;
        }
        GoToCredentials other = (GoToCredentials) o;
        if (!Objects.equals(keyboard, other.keyboard)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return keyboard.hashCode();
    }

    @Override
    public final String toString() {
        // A keyboard of "abc" prints as GoToCredentials(keyboard=abc).
        return "GoToCredentials(keyboard=" + keyboard + ")";
    }
}
