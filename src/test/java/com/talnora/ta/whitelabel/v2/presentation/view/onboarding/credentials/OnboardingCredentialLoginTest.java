package com.talnora.ta.whitelabel.v2.presentation.view.onboarding.credentials;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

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

/**
 * Identifier and one-time code (J4): the button stays off while the identifier is empty or shorter
 * than the configured minimum, or the code shorter than its length.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingCredentialLoginTest {
    @Test
    public void enablesTheButtonOnlyForInputOfTheConfiguredLengths() {
        ConfigurationParameters configuration =
                ((WLTAApplication) RuntimeEnvironment.getApplication()).configurationParameters;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container);
        host.getNavController().navigate(R.id.onboarding_credential_login_fragment);
        idle();
        View root = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        EditText identifier = root.findViewById(R.id.login_credentials_access_code_edit_text);
        EditText code = root.findViewById(R.id.login_credentials_registration_code_edit_text);
        View button = root.findViewById(R.id.login_credentials_button);
        String otp = "1".repeat(configuration.getOtpLength());

        code.setText(otp);
        identifier.setText("");
        idle();
        assertFalse(button.isEnabled());

        identifier.setText("A".repeat(configuration.getIdMinLength() - 1));
        idle();
        assertFalse(button.isEnabled());

        identifier.setText("A".repeat(configuration.getIdMinLength()));
        idle();
        assertTrue(button.isEnabled());

        code.setText(otp.substring(1));
        idle();
        assertFalse(button.isEnabled());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
