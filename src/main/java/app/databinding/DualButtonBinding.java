/*
 * Holds a CoordinatorLayout root and two AppCompatButton views of one inflated layout; because
 * both buttons share a type, the constructor tells primaryButton from secondaryButton only by
 * argument order.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class DualButtonBinding implements androidx.viewbinding.ViewBinding {

    public final CoordinatorLayout root;

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public DualButtonBinding(CoordinatorLayout root, AppCompatButton primaryButton, AppCompatButton secondaryButton) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
