/*
 * Static one-call wrappers around platform methods: five fill one WindowInsets.Builder category
 * with the given Insets, one creates an empty builder, and two set or clear the
 * NotificationManager's notification delegate. None adds checks, so null handling is whatever the
 * platform method does.
 */
package messaging;

import android.app.NotificationManager;
import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class NotificationHelper {
    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void enableGmsNotificationDelegate(NotificationManager notificationManager) {
        // Names the Google Play services package as delegate; ProxyNotificationTask calls this
        // when enabling.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        // Null removes whichever delegate is set.
        notificationManager.setNotificationDelegate(null);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
