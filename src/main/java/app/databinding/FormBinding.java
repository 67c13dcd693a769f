/*
 * Inflates the form layout and binds its views. inflate creates the view tree, bind looks up each
 * required child by id and builds an instance holding them, and getRoot returns the
 * CoordinatorLayout at the top. Both inflate overloads end in bind, so every instance made here
 * has passed its checks. bind fails fast with an exception naming the first absent id, so a
 * binding it returns never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talnora.ta.whitelabel.v2.R;

public final class FormBinding implements ViewBinding {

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
     * Terms link of the bank choice, shown in OTP-only mode.
     */
    public final AppCompatTextView bankAliasCguButton;

    /**
     * Four AppCompatTextViews and two AppCompatButtons are matched by position only. Swapping
     * titleText, subtitleText, labelText or bankAliasCguButton, or confirm and cancel, compiles but
     * binds the wrong view.
     */
    public FormBinding(CoordinatorLayout root, AppCompatTextView titleText, AppCompatTextView subtitleText, TextInputEditText inputEdit, AppCompatTextView labelText, TextInputLayout inputLayout, AppCompatButton confirmButton, View divider, AppCompatButton cancelButton, AppCompatImageView iconView, AppCompatTextView bankAliasCguButton) {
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
        this.bankAliasCguButton = bankAliasCguButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Shortcut for a detached tree: with no parent, the inflated root gets no layout params from a
     * parent and is not attached anywhere.
     */
    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies layout
        // params; the view is then added by hand below, which keeps root pointing at the layout's
        // own top view rather than at parent.
        View root = inflater.inflate(R.layout.form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block and set before each lookup, so after any break it
        // still holds the id that failed, which the error message below reports.
        int id;
        // Lookups run in field order, and each break leaves the block at the first missing view,
        // so later views are not searched once one is absent. For example, if title_text exists
        // but subtitle_text does not, id is R.id.subtitle_text when the block exits.
        missingId: {
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.input_edit;
            TextInputEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }
            id = R.id.label_text;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.cancel_button;
            AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.icon_view;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.bank_alias_cgu_button;
            AppCompatTextView bankAliasCguButton = ViewBindings.findChildViewById(rootView, id);
            if (bankAliasCguButton == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the given root is not a CoordinatorLayout;
            // only the children were checked by id above.
            return new FormBinding((CoordinatorLayout) rootView, titleText, subtitleText, inputEdit, labelText, inputLayout, confirmButton, divider, cancelButton, iconView, bankAliasCguButton);
        }
        // getResourceName gives the full package:type/entry form, so in the case above the message
        // ends in id/subtitle_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
