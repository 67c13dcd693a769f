/*
 * Onboarding action telling the screen whether the login button is enabled and whether the
 * checkbox is checked, with value equality and hashing over both flags.
 */
package onboarding;

public final class ToggleLoginButton extends OnboardingAction {
    public final boolean isCheckBoxChecked;
    public final boolean isEnabled;

    /**
     * The first argument is isEnabled and the second isCheckBoxChecked, the reverse of the field
     * declaration order.
     */
    public ToggleLoginButton(boolean z, boolean z2) {
        this.isEnabled = z;
        this.isCheckBoxChecked = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleLoginButton)) {
            return false;
        }
        ToggleLoginButton toggleLoginButton = (ToggleLoginButton) obj;
        if (this.isEnabled != toggleLoginButton.isEnabled) {
            return false;
        }
        if (this.isCheckBoxChecked != toggleLoginButton.isCheckBoxChecked) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Enabled and checked hash to 1231 * 31 + 1231 = 39392, and enabled and unchecked to 38161
        // + 1237 = 39398.
        return Boolean.hashCode(this.isCheckBoxChecked) + (Boolean.hashCode(this.isEnabled) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ToggleLoginButton(isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", isCheckBoxChecked=");
        sb.append(this.isCheckBoxChecked);
        sb.append(")");
        return sb.toString();
    }
}
