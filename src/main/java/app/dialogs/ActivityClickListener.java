package app.dialogs;

import android.content.DialogInterface;

import com.talnora.ta.whitelabel.v2.presentation.view.main.MainActivity;

/**
 * Button of the session-expired error: closes the dialog and starts the activity afresh, so the
 * user goes through the start screen again. Only action 0 exists.
 */
public final class ActivityClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public ActivityClickListener(int action, MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is closed before the relaunch so it does not stay attached to the activity
        // being restarted.
        dialog.dismiss();
        activity.relaunchWithUrl(null);
    }
}
