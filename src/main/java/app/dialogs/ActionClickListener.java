/*
 * Dialog button listener that holds an action code, a target object and a payload, and on click
 * runs one of three behaviours chosen by the code. Code 0 dismisses the dialog and relaunches the
 * MainActivity target with a String payload. Code 1 sets a version flag in the view model's
 * session preferences and posts a full-screen transaction navigation event. Any other code
 * dismisses the dialog, stores a redirect URL for the previous screen and navigates back. Which
 * types target and payload must have depends on the code, and a mismatch fails with
 * ClassCastException at click time.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigation;

import com.talnora.ta.whitelabel.v2.presentation.view.main.MainActivity;
import com.talnora.ta.whitelabel.v2.presentation.view.splash.SplashScreenFragment;
import com.talnora.ta.whitelabel.v2.presentation.view.transaction.validation.ValidateTransactionDialogFragment;

import app.profiles.NavigateToFullScreenTransaction;
import app.profiles.ProfileViewModel;
import app.profiles.ShowNewVersionDialogFromNotification;
import app.profiles.SplashEvent;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; target and payload are typed Object and cast there according
     * to this code.
     */
    public final int action;
    public final Object payload;
    public final Object target;

    public ActionClickListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                {
                    MainActivity activity = (MainActivity) this.target;
                    // The dialog is dismissed first, then the payload is cast to String and handed
                    // to relaunchWithUrl; a null payload passes the cast.
                    dialog.dismiss();
                    activity.relaunchWithUrl((String) payload);
                    return;
                }
            case 1:
                {
                    // Unlike the other two branches, this one makes no dismiss() call of its own.
                    SplashScreenFragment fragment = (SplashScreenFragment) this.target;
                    SplashEvent event = (SplashEvent) payload;
                    ProfileViewModel viewModel = fragment.getViewModel();
                    // The payload must be a ShowNewVersionDialogFromNotification; any other
                    // SplashEvent type throws ClassCastException here.
                    ShowNewVersionDialogFromNotification notification = (ShowNewVersionDialogFromNotification) event;
                    String seaId = notification.seaId;
                    String transactionId = notification.transactionId;
                    SharedPreferences.Editor editor = ((SharedPreferences) viewModel.getSessionStore().getPreferences()).edit();
                    editor.putBoolean("VERSION_FLAG_KEY", true);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so any later read, including one caused by the event posted
                    // below, sees true.
                    editor.apply();
                    viewModel.postEvent(new NavigateToFullScreenTransaction(seaId, transactionId, true));
                    return;
                }
            default:
                {
                    // The target must be a View inside a navigation host, or findNavController
                    // throws IllegalStateException; the payload is the fragment whose transaction
                    // bundle holds the redirect URL.
                    View view = (View) this.target;
                    ValidateTransactionDialogFragment fragment = (ValidateTransactionDialogFragment) payload;
                    dialog.dismiss();
                    // The redirect URL is written into the saved state of the previous back-stack entry
                    // before popBackStack() is called, so it can be read after navigating back. When there is no
                    // such entry or state, navigation still happens but the URL is dropped.
                    NavBackStackEntry backStackEntry = Navigation.findNavController(view).getPreviousBackStackEntry();
                    SavedStateHandle savedState;
                    if (backStackEntry != null) {
                        savedState = backStackEntry.getSavedStateHandle();
                    } else {
                        savedState = null;
                    }
                    if (savedState != null) {
                        savedState.set("RESULT_FROM_SECURE_TA_AUTHENTICATION_REDIRECT_URL_KEY", fragment.getTransactionBundle().validationArgs.getRedirectUrl());
                    }
                    Navigation.findNavController(view).popBackStack();
                    return;
                }
        }
    }
}
