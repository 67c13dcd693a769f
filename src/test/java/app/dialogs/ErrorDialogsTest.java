/*
 * Checks the message of the app's error dialog for two results: a wrong one-time code and a failed
 * security check. The dialog is shown from the screen that the launcher opens first. Each result
 * goes through shownMessage, which shows the dialog and reads the text of the latest dialog that
 * Robolectric recorded.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.talnora.ta.whitelabel.v2.R;
import com.talnora.ta.whitelabel.v2.presentation.view.main.MainActivity;

import app.auth.IncorrectOTPError;
import app.auth.SecurityTrcError;
import app.presentation.base.BaseFragment;
import results.AuthResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's error dialog gives every result of the hierarchy its message: a wrong one-time code
 * tells that the enrolment failed, a failed security check is a technical error.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorDialogsTest {
    @Test
    public void showsTheMessageOfEachResult() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main looper's pending tasks so that the navigation host has placed its first
        // fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        BaseFragment fragment = (BaseFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container)).getChildFragmentManager().getPrimaryNavigationFragment();

        assertEquals(activity.getString(R.string.error_enrollment), shownMessage(fragment, activity, new IncorrectOTPError("SEA_P_UDA_11", "ERROR_INCORRECT_OTP")));
        assertEquals(activity.getString(R.string.error_technical), shownMessage(fragment, activity, new SecurityTrcError("90", "ERROR_SECURITY_TRC")));
    }

    private static String shownMessage(BaseFragment fragment, MainActivity activity, AuthResult result) {
        ErrorDialogs.showTaErrorDialog(fragment, activity, result, false, null, null, null, 4 | 8 | 32 | 128);
        // Robolectric records each dialog that is shown, and the latest is the one this call just
        // opened, so the two checks in the test each read their own dialog in turn.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
