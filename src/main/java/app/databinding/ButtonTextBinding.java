/*
 * Holds the three views of one inflated layout, a ConstraintLayout root with an AppCompatButton
 * and an AppCompatTextView, so callers reach them as final fields instead of looking each one up
 * by id.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonTextBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatButton actionButton;

    public final AppCompatTextView textView;

    public ButtonTextBinding(ConstraintLayout root, AppCompatButton actionButton, AppCompatTextView textView) {
        this.root = root;
        this.actionButton = actionButton;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
