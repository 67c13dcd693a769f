/*
 * Navigates through the nav controller found from a stored view, choosing the route by actionId. 0
 * goes home without notifying. Any other id records a cancel result for the previous screen and
 * then pops back.
 */
package app.transaction;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.Navigation;

import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    public final int actionId;
    public final View view;

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                final View view2 = this.view;
                Intrinsics.checkNotNullParameter(view2, "$view");
                // Passes false, which ActionReturnToHome.getArguments puts into the home
                // destination's arguments.
                ActionReturnToHome t = new ActionReturnToHome(false);
                Navigation.findNavController(view2).navigate(t);
                return;

            default:
                View view3 = this.view;
                Intrinsics.checkNotNullParameter(view3, "$view");

                // There is no previous entry at the root of the back stack. In that case no result
                // is written, but the pop below still runs.
                NavBackStackEntry backStackEntry = Navigation.findNavController(view3).getPreviousBackStackEntry();

                SavedStateHandle savedStateHandle = null;

                if (backStackEntry != null) {
                    savedStateHandle = backStackEntry.getSavedStateHandle();
                }
                if (savedStateHandle != null) {
                    // After the pop, the previous entry's SavedStateHandle holds this cancel value
                    // under this key.
                    savedStateHandle.set("RESULT_FROM_SECURE_TA_AUTHENTICATION_KEY", "RESULT_FROM_SECURE_TA_CANCEL_VALUE");
                }

                Navigation.findNavController(view3).popBackStack();
                return;
        }
    }

    public ViewClickListener(View view, int actionId) {
        this.actionId = actionId;
        this.view = view;
    }

}
