/*
 * Navigation direction that carries one boolean to the action's destination, in a Bundle under the
 * "shouldNotify" key.
 */
package ta.fullscreen;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.talnora.ta.whitelabel.v2.R;

public final class ActionToSecureAuthHistory implements NavDirections {
    public final boolean shouldNotify;

    public ActionToSecureAuthHistory(boolean shouldNotify) {
        this.shouldNotify = shouldNotify;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionToSecureAuthHistory)) {
            return false;
        }
        return this.shouldNotify == ((ActionToSecureAuthHistory) other).shouldNotify;
    }

    @Override
    public int getActionId() {
        // The action id comes from the generated resource class and must exist in the navigation
        // graph.
        return R.id.action_full_screen_transaction_to_secure_auth_history;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key must match the argument name the destination declares, or the flag will not
        // arrive.
        bundle.putBoolean("shouldNotify", this.shouldNotify);
        return bundle;
    }

    public int hashCode() {
        return Boolean.hashCode(this.shouldNotify);
    }

    public String toString() {
        // The printed name differs from the class name, so log searches need this string.
        return "ActionNavigationTransactionFullScreenToNavigationSecureAuthHistory(shouldNotify=" + this.shouldNotify + ")";
    }
}
