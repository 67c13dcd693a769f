package history;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the history destination: shouldNotify tells that the screen is opened after an
 * operation was answered, so the list is reloaded as a user-triggered refresh.
 */
public final class NavArgumentsHolder implements NavArgs {
    public final boolean shouldNotify;

    public NavArgumentsHolder(boolean shouldNotify) {
        this.shouldNotify = shouldNotify;
    }

    public static NavArgumentsHolder fromBundle(Bundle bundle) {
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(NavArgumentsHolder.class.getClassLoader());
        // A bundle without the key gives false, the same as opening the screen without the flag.
        boolean shouldNotify = bundle.containsKey("shouldNotify") && bundle.getBoolean("shouldNotify");
        return new NavArgumentsHolder(shouldNotify);
    }

    public boolean getShouldNotify() {
        return shouldNotify;
    }
}
