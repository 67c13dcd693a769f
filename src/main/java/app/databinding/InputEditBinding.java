/*
 * Holds the four views of one inflated layout: a CoordinatorLayout root, an image, an action
 * button and a text field. Each constructor parameter has a distinct type, and the class does no
 * lookups of its own; getRoot returns the CoordinatorLayout.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class InputEditBinding implements androidx.viewbinding.ViewBinding {

    public final CoordinatorLayout root;

    public final AppCompatImageView iconView;

    public final AppCompatButton actionButton;

    public final TextInputEditText inputEdit;

    public InputEditBinding(CoordinatorLayout root, AppCompatImageView iconView, AppCompatButton actionButton, TextInputEditText inputEdit) {
        this.root = root;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.inputEdit = inputEdit;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
