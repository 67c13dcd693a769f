/*
 * Inflates the validation layout and resolves its thirteen child views into final fields: the
 * close button, description and profile name; the operation's details with icon, title, date and
 * web context; the PIN input and PIN view; the status and biometry layouts; and the dynamic
 * keyboard. inflate always ends in bind, which looks up each id once, in order. bind either
 * returns a complete binding or throws naming the first id not found, so the screen never holds a
 * half-filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.talnora.ta.whitelabel.v2.R;
import com.talnora.ta.whitelabel.v2.presentation.components.DynamicKeyboard;
import com.talnora.ta.whitelabel.v2.presentation.components.PinView;

/**
 * View binding of layout validation: the PIN or biometry validation of one operation.
 */
public final class ValidationBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, typed as the layout's ConstraintLayout root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final AppCompatTextView validationDescription;

    @NonNull
    public final AppCompatTextView profileName;

    @NonNull
    public final LinearLayout transactionDetailsLayout;

    @NonNull
    public final AppCompatImageView transactionIcon;

    @NonNull
    public final AppCompatTextView transactionTitle;

    @NonNull
    public final AppCompatTextView transactionDate;

    @NonNull
    public final WebView transactionContext;

    @NonNull
    public final TextInputLayout pinCodeLayout;

    @NonNull
    public final PinView pinView;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final LinearLayout biometryLayout;

    @NonNull
    public final DynamicKeyboard dynamicKeyboard;

    /**
     * Private; its only caller is bind, after all thirteen lookups have succeeded, so a binding
     * obtained from bind has no null field.
     */
    private ValidationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton closeButton, @NonNull AppCompatTextView validationDescription, @NonNull AppCompatTextView profileName, @NonNull LinearLayout transactionDetailsLayout, @NonNull AppCompatImageView transactionIcon, @NonNull AppCompatTextView transactionTitle, @NonNull AppCompatTextView transactionDate, @NonNull WebView transactionContext, @NonNull TextInputLayout pinCodeLayout, @NonNull PinView pinView, @NonNull LinearLayout statusLayout, @NonNull LinearLayout biometryLayout, @NonNull DynamicKeyboard dynamicKeyboard) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.validationDescription = validationDescription;
        this.profileName = profileName;
        this.transactionDetailsLayout = transactionDetailsLayout;
        this.transactionIcon = transactionIcon;
        this.transactionTitle = transactionTitle;
        this.transactionDate = transactionDate;
        this.transactionContext = transactionContext;
        this.pinCodeLayout = pinCodeLayout;
        this.pinView = pinView;
        this.statusLayout = statusLayout;
        this.biometryLayout = biometryLayout;
        this.dynamicKeyboard = dynamicKeyboard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ValidationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is left detached and its XML layout parameters
        // are not applied until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach. With attachToRoot true it would return the parent
        // rather than the layout's root, and bind needs the root; when attaching is requested, the
        // addView below does it.
        View root = inflater.inflate(R.layout.validation, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValidationBinding bind(@NonNull View rootView) {
        // id is set before each lookup and left unchanged on a break, so it names the view that
        // was missing. For example, a layout without dynamic_keyboard passes the first twelve
        // checks and reaches the throw with id equal to R.id.dynamic_keyboard.
        int id;
        missingId: {
            id = R.id.close_button;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // yields null when none of them has this id.
            AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.validation_description;
            AppCompatTextView validationDescription = ViewBindings.findChildViewById(rootView, id);
            if (validationDescription == null) {
                break missingId;
            }
            id = R.id.profile_name;
            AppCompatTextView profileName = ViewBindings.findChildViewById(rootView, id);
            if (profileName == null) {
                break missingId;
            }
            id = R.id.transaction_details_layout;
            LinearLayout transactionDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailsLayout == null) {
                break missingId;
            }
            id = R.id.transaction_icon;
            AppCompatImageView transactionIcon = ViewBindings.findChildViewById(rootView, id);
            if (transactionIcon == null) {
                break missingId;
            }
            id = R.id.transaction_title;
            AppCompatTextView transactionTitle = ViewBindings.findChildViewById(rootView, id);
            if (transactionTitle == null) {
                break missingId;
            }
            id = R.id.transaction_date;
            AppCompatTextView transactionDate = ViewBindings.findChildViewById(rootView, id);
            if (transactionDate == null) {
                break missingId;
            }
            id = R.id.transaction_context;
            WebView transactionContext = ViewBindings.findChildViewById(rootView, id);
            if (transactionContext == null) {
                break missingId;
            }
            id = R.id.pin_code_layout;
            TextInputLayout pinCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (pinCodeLayout == null) {
                break missingId;
            }
            id = R.id.pin_view;
            PinView pinView = ViewBindings.findChildViewById(rootView, id);
            if (pinView == null) {
                break missingId;
            }
            id = R.id.status_layout;
            LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }
            id = R.id.biometry_layout;
            LinearLayout biometryLayout = ViewBindings.findChildViewById(rootView, id);
            if (biometryLayout == null) {
                break missingId;
            }
            id = R.id.dynamic_keyboard;
            DynamicKeyboard dynamicKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (dynamicKeyboard == null) {
                break missingId;
            }
            // Casting rootView requires it to be the ConstraintLayout root of the validation
            // layout; a different root type throws ClassCastException.
            return new ValidationBinding((ConstraintLayout) rootView, closeButton, validationDescription, profileName, transactionDetailsLayout, transactionIcon, transactionTitle, transactionDate, transactionContext, pinCodeLayout, pinView, statusLayout, biometryLayout, dynamicKeyboard);
        }
        // Builds the message from the full resource name of the failed id, in package:type/entry
        // form, so the log shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
