/*
 * Starts MainActivity under Robolectric and works through the NavHostFragment's controller. For
 * each row, the click helper first opens the Profile tab again, so every tap starts from the
 * overview screen, whatever destination the previous check left open. After the two navigation
 * rows, the test checks that the greeting shows the view model's version. It then taps the logout
 * row and looks up the deletion sheet by its tag in the overview's own child fragment manager, not
 * the activity's.
 */
package com.talnora.ta.whitelabel.v2.presentation.view.profile.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.talnora.ta.whitelabel.v2.R;
import com.talnora.ta.whitelabel.v2.presentation.view.main.MainActivity;

import deleteprofile.DeleteProfileBottomSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The tab bar's Profile tab opens the profile screen, which shows the app's version and whose rows
 * open their screens and sheets:
 * switching profile, changing the PIN, and the deletion sheet (whose view model comes from the app's
 * factory).
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileOverviewTest {
    @Test
    public void rowsOpenTheirScreensAndSheets() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container);
        NavController navController = host.getNavController();

        // Row 0 is "Switch profile", which must land on profile selection.
        assertEquals(R.id.profile_selection_fragment, click(activity, navController, host, 0));
        assertEquals(R.id.change_pin_code_fragment, click(activity, navController, host, 1));

        // Opened again because the previous click left the change-PIN screen showing.
        UserProfileOverviewFragment overview = openProfileTab(activity, host);
        // The expected text uses the same format resource and version value that the screen uses,
        // so only the binding is tested, not the number.
        assertEquals(activity.getString(R.string.profile_overview_version, overview.getViewModel().version),
                overview.getBinding().greeting.getText().toString());
        // The deletion sheet is shown from the overview, so it is found by tag in the overview's
        // child manager once the looper has run.
        overview.getBinding().logoutItem.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DeleteProfileBottomSheet sheet = (DeleteProfileBottomSheet) overview.getChildFragmentManager()
                .findFragmentByTag("DeleteProfileBottomSheet");
        // requireView throws if the sheet has no view yet, so this also proves the sheet was
        // created.
        assertNotNull(sheet.requireView().findViewById(R.id.delete_profile_confirm));
    }

    /** Opens the profile screen, taps "Switch profile" (0) or "Change your PIN" (1); the destination reached. */
    private static int click(MainActivity activity, NavController navController, NavHostFragment host, int row) {
        // Reopening here makes each call independent of where the last one ended.
        UserProfileOverviewFragment overview = openProfileTab(activity, host);
        (row == 0 ? overview.getBinding().changeProfileItem : overview.getBinding().changePasswordItem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Read only after idling, when the navigation has finished.
        return navController.getCurrentDestination().getId();
    }

    private static UserProfileOverviewFragment openProfileTab(MainActivity activity, NavHostFragment host) {
        View tab = activity.findViewById(R.id.navigation_user_profile_overview);
        // Fails early if the tab bar is hidden, instead of at the cast below.
        assertTrue(tab.isShown());
        tab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The cast fails if the tap did not end on the overview screen.
        return (UserProfileOverviewFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
