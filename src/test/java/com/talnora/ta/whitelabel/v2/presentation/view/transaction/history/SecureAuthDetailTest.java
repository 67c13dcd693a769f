/*
 * Opens the history detail screen with a title, a date-time string and a Base64-encoded HTML
 * context. It then checks the title text, the page handed to the web view and the window's secure
 * flag.
 */
package com.talnora.ta.whitelabel.v2.presentation.view.transaction.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.talnora.ta.whitelabel.v2.R;
import com.talnora.ta.whitelabel.v2.presentation.view.main.MainActivity;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The detail of a past operation shows its date and time apart, and its context page whole, even
 * with a percent or hash sign in it; screenshots of it are blocked.
 */
@RunWith(RobolectricTestRunner.class)
public class SecureAuthDetailTest {
    @Test
    public void showsTheDateAndTheContextAsGiven() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container);
        // The percent and hash signs are characters that a URL-based load could read as an escape
        // or a fragment, so the test checks that the page arrives unchanged.
        String html = "<p>Payment of 100% to invoice #42</p>";
        Bundle args = new Bundle();
        args.putString("transactionTitle", "Payment");
        args.putString("transactionDate", "2026-12-14T10:30");
        // The context argument is passed Base64-encoded; the assert below expects the screen to
        // load it back as the same UTF-8 HTML.
        args.putString("transactionContext", Base64.encodeToString(html.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        host.getNavController().navigate(R.id.transactionHistoryDetailsDestination, args);
        shadowOf(Looper.getMainLooper()).idle();
        SecureAuthDetailFragment fragment =
                (SecureAuthDetailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        // The date argument, in year-month-day-T-time form, is expected as a medium date followed
        // by a 12-hour time in the test's default locale.
        assertEquals("Dec 14, 2026 10:30 AM", ((TextView) fragment.requireView().findViewById(R.id.title)).getText().toString());
        WebView context = fragment.requireView().findViewById(R.id.transaction_context);
        assertEquals(html, shadowOf(context).getLastLoadDataWithBaseURL().data);
        // A non-zero masked value means FLAG_SECURE is set on the activity window, which blocks
        // screenshots of the detail.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }
}
