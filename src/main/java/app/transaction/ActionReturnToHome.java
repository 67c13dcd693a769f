/*
 * Navigation directions for the return-to-home action, carrying one flag. getArguments stores the
 * flag under the key shouldNotify, and equality, hash and text depend on that flag alone.
 */
package app.transaction;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.talnora.ta.whitelabel.v2.R;

public final class ActionReturnToHome implements NavDirections {
    public final boolean shouldNotify;

    @Override
    public final int getActionId() {
        return R.id.action_return_to_home;
    }

    @Override
    public final Bundle getArguments() {
        // Builds a new Bundle on each call, so the returned arguments share no map with this
        // object.
        Bundle bundle = new Bundle();
        bundle.putBoolean("shouldNotify", shouldNotify);
        return bundle;
    }

    public final int hashCode() {
        // Two instances with the same flag, for example both false, are equal and hash alike.
        return Boolean.hashCode(shouldNotify);
    }

    public final boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof ActionReturnToHome)) return false;
        ActionReturnToHome other = (ActionReturnToHome) that;
        if (shouldNotify != other.shouldNotify) {
            return false;
        }
        return true;
    }

    public final String toString() {
        boolean z = this.shouldNotify;
        return "ActionReturnToHome(shouldNotify=" + z + ")";
    }

    public ActionReturnToHome(boolean shouldNotify) {
        this.shouldNotify = shouldNotify;
    }
}
