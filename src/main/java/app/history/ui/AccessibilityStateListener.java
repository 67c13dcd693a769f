/*
 * Shows or hides the history fragment's refresh button as the system accessibility state changes.
 * When accessibility turns on, the button becomes visible and a tap reloads the history through
 * the view model. When it turns off, the button is removed from the layout.
 */
package app.history.ui;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.talnora.ta.whitelabel.v2.presentation.view.transaction.history.SecureAuthHistoryFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final SecureAuthHistoryFragment fragment;

    public AccessibilityStateListener(SecureAuthHistoryFragment secureAuthHistoryFragment) {
        this.fragment = secureAuthHistoryFragment;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        SecureAuthHistoryFragment secureAuthHistoryFragment = this.fragment;
        Intrinsics.checkNotNullParameter(secureAuthHistoryFragment, "this$0");
        if (enabled) {
            secureAuthHistoryFragment.getBinding().refreshButton.setVisibility(View.VISIBLE);
            // A new listener is attached on every enable; a tap refreshes the history.
            secureAuthHistoryFragment.getBinding().refreshButton.setOnClickListener(clicked -> secureAuthHistoryFragment.getViewModel().refresh(false, false));
        } else {
            // GONE rather than INVISIBLE, so the hidden button takes no space in the layout while
            // accessibility is off.
            secureAuthHistoryFragment.getBinding().refreshButton.setVisibility(View.GONE);
        }
    }
}
