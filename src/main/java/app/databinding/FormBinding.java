package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of one inflated layout, fixed at construction.
 */
public final class FormBinding implements bindings.ViewBindingHolder {

    public final CoordinatorLayout root;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final TextInputEditText inputEdit;

    public final AppCompatTextView labelText;

    public final TextInputLayout inputLayout;

    public final AppCompatButton confirmButton;

    public final View divider;

    public final AppCompatButton cancelButton;

    public final AppCompatImageView iconView;

    /**
     * Three AppCompatTextViews and two AppCompatButtons are matched by position only. Swapping
     * titleText, subtitleText or labelText, or confirm and cancel, compiles but binds the wrong
     * view.
     */
    public FormBinding(CoordinatorLayout root, AppCompatTextView titleText, AppCompatTextView subtitleText, TextInputEditText inputEdit, AppCompatTextView labelText, TextInputLayout inputLayout, AppCompatButton confirmButton, View divider, AppCompatButton cancelButton, AppCompatImageView iconView) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inputEdit = inputEdit;
        this.labelText = labelText;
        this.inputLayout = inputLayout;
        this.confirmButton = confirmButton;
        this.divider = divider;
        this.cancelButton = cancelButton;
        this.iconView = iconView;
    }

}
