/*
 * Starts the real MainActivity under Robolectric, navigates to the PIN creation destination and
 * drives that fragment through onPinSubmitted, reading the layout's error and the subtitle after
 * each submission. Because the main looper is paused, each step is followed by idle() so that
 * posted work has run before the asserts. The submissions depend on one another: the third one is
 * accepted and held, so the fourth acts as its confirmation. The last step hands an error straight
 * to the view model and reads the event that its action LiveData then holds.
 */
package com.talnora.ta.whitelabel.v2.presentation.view.pin.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.talnora.digitalissuing.mob.ta.entities.responses.TABaseResponses.TAErrorException;
import com.talnora.ta.whitelabel.R;
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException;
import com.talnora.ta.whitelabel.v2.presentation.view.main.MainActivity;

import app.auth.TAInvalidNewPin;
import app.pin.PinRejectedState;
import base.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * PIN creation: a PIN of following or identical digits is refused, an accepted one is asked
 * again, a confirmation that doesn't match starts over with the mismatch shown, and the server's
 * refusal of the new PIN is told apart from other errors.
 */
@RunWith(RobolectricTestRunner.class)
public class CreatePinCodeTest {
    @Test
    public void refusesWeakPinsAndAMismatchingConfirmation() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the nav host attach its graph before it is looked up.
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.talnora.ta.whitelabel.v2.R.id.nav_host_fragment_container);
        Bundle args = new Bundle();
        // The destination is opened with this argument under the key "positionCVD", passed exactly
        // as written.
        args.putString("positionCVD", "1:1,2:2,3:3,4:4,5:5,6:6,7:7,8:8,9:9,10:0");
        host.getNavController().navigate(com.talnora.ta.whitelabel.v2.R.id.create_pin_code_fragment, args);
        idle();
        // After navigating, the host's primary navigation fragment is the destination just opened.
        CreatePinCodeFragment fragment =
                (CreatePinCodeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        TextInputLayout layout = fragment.requireView().findViewById(R.id.pin_code_text_layout);
        TextView subtitle = fragment.requireView().findViewById(R.id.subtitle);

        // "123456" climbs one digit at a time, so it gets the sequential-digits error.
        fragment.onPinSubmitted("123456", "123456");
        idle();
        assertEquals(activity.getString(R.string.onboarding_pin_sequential), layout.getError());

        // Six identical digits get the identical-digits error instead.
        fragment.onPinSubmitted("444444", "444444");
        idle();
        assertEquals(activity.getString(R.string.onboarding_pin_identical), layout.getError());

        // 1, 3, 5, 7, 9, 0 neither runs nor repeats, so the error clears and the subtitle switches
        // to asking for the PIN again.
        fragment.onPinSubmitted("135790", "135790");
        idle();
        assertNull(layout.getError());
        assertEquals(activity.getString(R.string.onboarding_screen_description_confirm_pin), subtitle.getText());

        // Checked against the held 135790, this differs in its last digit, so the mismatch is
        // shown and the subtitle goes back to creation.
        fragment.onPinSubmitted("135792", "135792");
        idle();
        assertEquals(activity.getString(R.string.onboarding_pin_mismatch), layout.getError());
        assertEquals(activity.getString(R.string.onboarding_screen_description_create_pin), subtitle.getText());

        // The refusal is nested as TAInvalidNewPin inside TAErrorException inside WLTAException.
        fragment.getViewModel().handleError(new WLTAException(null, new TAErrorException(new TAInvalidNewPin("1", "refused"))));
        idle();
        // The action must hold an Event whose content is the rejected-PIN state rather than a
        // general error.
        assertEquals(PinRejectedState.INSTANCE, ((Event<?>) fragment.getViewModel().action.getValue()).peekContent());
    }

    /**
     * Runs every task queued on the paused main looper.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
