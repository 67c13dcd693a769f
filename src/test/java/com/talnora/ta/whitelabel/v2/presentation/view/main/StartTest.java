/*
 * Starts the application and the launcher activity under Robolectric. It checks that both hold one
 * and the same configuration object. With no profile enrolled, it checks that navigation ends on
 * the onboarding landing screen. The wait loop lets the splash's background work finish while the
 * main looper is drained.
 */
package com.talnora.ta.whitelabel.v2.presentation.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;

import com.talnora.ta.bluelabel.WLTAApplication;
import com.talnora.ta.whitelabel.v2.R;
import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters;
import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.landing.OnboardingLandingFragment;

import configuration.LoginFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the application builds its graph and configuration, the launcher activity gets the same
 * configuration injected, and on a new install (no profile enrolled) the splash leads to the onboarding
 * landing screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void aNewInstallLandsOnTheOnboardingWithTheApplicationsConfiguration() throws InterruptedException {
        WLTAApplication application = (WLTAApplication) RuntimeEnvironment.getApplication();
        ConfigurationParameters configuration = application.configurationParameters;
        // These are the expected values of the application's configuration: a double-field login,
        // a six-digit PIN and a deep-link parameter named transactionId.
        assertEquals(LoginFormat.DOUBLE_FIELD, configuration.getLoginFormat());
        assertEquals(6, configuration.getPinLength());
        assertEquals("transactionId", configuration.getDeeplinkParam());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // assertSame rather than assertEquals: the activity must receive the very instance the
        // application holds, not an equal copy.
        assertSame(configuration, activity.configurationParameters);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container);
        // The splash reads the profiles off the main thread.
        for (int i = 0; i < 200 && host.getNavController().getCurrentDestination().getId()
                != R.id.onboarding_landing_fragment; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Sleeping lets the background thread move on between drains. The loop gives up after
            // 200 rounds of 50 ms, about ten seconds, or stops as soon as the landing destination
            // is current.
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OnboardingLandingFragment.class,
                host.getChildFragmentManager().getPrimaryNavigationFragment().getClass());
    }
}
