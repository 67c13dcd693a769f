/*
 * Binds the biometry_settings layout: a ConstraintLayout root holding four AppCompatButton and
 * three AppCompatTextView children. inflate creates the tree and delegates to bind, which resolves
 * the seven ids one by one in a fixed order and builds the instance only when all are present. The
 * fields are final and public, so code using the screen reads the views directly from them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talnora.ta.whitelabel.v2.R;

/**
 * View binding of layout biometry_settings.xml, as the view binding generator writes it: one field per view
 * with an id, looked up once in bind.
 */
public final class BiometrySettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final AppCompatButton tertiaryButton;

    @NonNull
    public final AppCompatTextView actionOne;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatButton fingerprintButton;

    /**
     * Public constructor. An instance built directly skips the lookups in bind, so its fields hold
     * whatever views the caller passes.
     */
    public BiometrySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton, @NonNull AppCompatButton tertiaryButton, @NonNull AppCompatTextView actionOne, @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView title, @NonNull AppCompatButton fingerprintButton) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.actionOne = actionOne;
        this.statusText = statusText;
        this.title = title;
        this.fingerprintButton = fingerprintButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BiometrySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BiometrySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards keeps the returned view
        // as the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.biometry_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BiometrySettingsBinding bind(@NonNull View rootView) {
        int id;
        // The order of the lookups decides which id is reported when several children are missing:
        // only the first absent one is named.
        missingId: {
            id = R.id.primary_button;
            AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondary_button;
            AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.tertiary_button;
            // Example: if primary_button and secondary_button are present but tertiary_button is
            // absent, the break leaves id set to R.id.tertiary_button, and the remaining four
            // lookups never run.
            AppCompatButton tertiaryButton = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryButton == null) {
                break missingId;
            }

            id = R.id.action_one;
            AppCompatTextView actionOne = ViewBindings.findChildViewById(rootView, id);
            if (actionOne == null) {
                break missingId;
            }

            id = R.id.status_text;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // R.id.title is also looked up by DeviceNameBinding. Each bind searches only below its
            // own rootView, so the two do not interfere.
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.fingerprint_button;
            AppCompatButton fingerprintButton = ViewBindings.findChildViewById(rootView, id);
            if (fingerprintButton == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new BiometrySettingsBinding((ConstraintLayout) rootView, primaryButton, secondaryButton, tertiaryButton, actionOne, statusText, title, fingerprintButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
