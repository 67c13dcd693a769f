package com.talnora.ta.whitelabel.v2.presentation.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;

import com.talnora.ta.bluelabel.WLTAApplication;
import com.talnora.ta.whitelabel.v2.R;
import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters;
import com.talnora.ta.whitelabel.v2.presentation.view.splash.SplashScreenFragment;

import configuration.LoginFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the application builds its graph and configuration, the launcher activity gets the same
 * configuration injected and opens on the splash screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startsOnTheSplashWithTheApplicationsConfiguration() {
        WLTAApplication application = (WLTAApplication) RuntimeEnvironment.getApplication();
        ConfigurationParameters configuration = application.configurationParameters;
        assertEquals(LoginFormat.DOUBLE_FIELD, configuration.getLoginFormat());
        assertEquals(6, configuration.getPinLength());
        assertEquals("transactionId", configuration.getDeeplinkParam());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(configuration, activity.configurationParameters);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container);
        assertEquals(SplashScreenFragment.class,
                host.getChildFragmentManager().getPrimaryNavigationFragment().getClass());
    }
}
