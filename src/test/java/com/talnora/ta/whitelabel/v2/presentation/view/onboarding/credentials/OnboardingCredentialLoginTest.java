/*
 * Drives the identifier and one-time code form of the onboarding. One test checks when the form's
 * button is enabled against the lengths in the application's configuration. The other submits the
 * form and waits for the error dialog. openForm starts the launcher activity and navigates
 * straight to the form. idle drains the main looper after each change so that text watchers and
 * navigation have run before the asserts.
 */
package com.talnora.ta.whitelabel.v2.presentation.view.onboarding.credentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.talnora.ta.bluelabel.WLTAApplication;
import com.talnora.ta.whitelabel.v2.R;
import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters;
import com.talnora.ta.whitelabel.v2.presentation.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Identifier and one-time code: the button stays off while the identifier is empty or shorter
 * than the configured minimum, or the code shorter than its length; the server's refusal shows the
 * app's error dialog with its message.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingCredentialLoginTest {
    @Test
    public void enablesTheButtonOnlyForInputOfTheConfiguredLengths() {
        ConfigurationParameters configuration =
                ((WLTAApplication) RuntimeEnvironment.getApplication()).configurationParameters;
        View root = openForm();
        EditText identifier = root.findViewById(R.id.login_credentials_access_code_edit_text);
        EditText code = root.findViewById(R.id.login_credentials_registration_code_edit_text);
        View button = root.findViewById(R.id.login_credentials_button);
        // This is a code of exactly the configured length, so only the identifier decides the
        // first three checks; with a length of 6 it is 111111.
        String otp = "1".repeat(configuration.getOtpLength());

        code.setText(otp);
        identifier.setText("");
        idle();
        assertFalse(button.isEnabled());

        // One character below the minimum still leaves the button off; for example, 3 characters
        // when the minimum is 4.
        identifier.setText("A".repeat(configuration.getIdMinLength() - 1));
        idle();
        assertFalse(button.isEnabled());

        identifier.setText("A".repeat(configuration.getIdMinLength()));
        idle();
        assertTrue(button.isEnabled());

        // Dropping the first character makes the code one short of its length while the identifier
        // stays valid, so the button turns off again.
        code.setText(otp.substring(1));
        idle();
        assertFalse(button.isEnabled());
    }

    @Test
    public void aRefusedSignInShowsTheErrorDialog() throws InterruptedException {
        View root = openForm();
        ((EditText) root.findViewById(R.id.login_credentials_access_code_edit_text)).setText("ABCD1234");
        ((EditText) root.findViewById(R.id.login_credentials_registration_code_edit_text)).setText("123456");
        idle();
        root.findViewById(R.id.login_credentials_button).performClick();
        // The request runs off the main thread and stops at the SDK's start (SDK_INIT_FAILED).
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null; i++) {
            idle();
            // The wait runs up to 200 rounds of 50 ms and ends as soon as any dialog has been
            // shown.
            Thread.sleep(50);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The expected message is the technical error string, not the enrolment one.
        assertEquals(root.getContext().getString(R.string.error_technical),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /** Starts the app and opens the identifier and one-time code form; its view. */
    private static View openForm() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container);
        // Navigating by destination id skips the splash and landing screens, so each test starts
        // on the form itself.
        host.getNavController().navigate(R.id.onboarding_credential_login_fragment);
        idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
