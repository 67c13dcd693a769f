/*
 * Wraps the onboarding_customization_profile_name layout: a logo, a text input layout with its
 * edit text, and one button. inflate builds the tree and delegates to bind. bind resolves the four
 * children in order, throws NullPointerException naming the first absent id, and otherwise returns
 * an instance holding them together with the ScrollView root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnora.ta.whitelabel.v2.R;

/**
 * View binding of layout onboarding_customization_profile_name.xml, as the view binding generator writes it: one field per view
 * with an id, looked up once in bind.
 */
public final class OnboardingCustomizationProfileNameBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, only after the four child lookups succeed.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final TextInputLayout onboardingCustomizationProfileNameLayout;

    @NonNull
    public final TextInputEditText onboardingCustomizationProfileNameEditText;

    /**
     * Holds a MaterialButton; its name follows the layout id
     * onboarding_customization_profile_name, not the view's class.
     */
    @NonNull
    public final MaterialButton onboardingCustomizationProfileName;

    private OnboardingCustomizationProfileNameBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageView logo, @NonNull TextInputLayout onboardingCustomizationProfileNameLayout, @NonNull TextInputEditText onboardingCustomizationProfileNameEditText, @NonNull MaterialButton onboardingCustomizationProfileName) {
        this.rootView = rootView;
        this.logo = logo;
        this.onboardingCustomizationProfileNameLayout = onboardingCustomizationProfileNameLayout;
        this.onboardingCustomizationProfileNameEditText = onboardingCustomizationProfileNameEditText;
        this.onboardingCustomizationProfileName = onboardingCustomizationProfileName;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingCustomizationProfileNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller must add the returned root to
        // a hierarchy and give it layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingCustomizationProfileNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.onboarding_customization_profile_name, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null. With a
            // real parent, the view is added after inflation so the returned root stays the
            // inflated ScrollView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingCustomizationProfileNameBinding bind(@NonNull View rootView) {
        // Last id tried. When a lookup returns null it is left unchanged, so the throw after the
        // block reports exactly that view.
        int id;
        missingId: {
            id = R.id.logo;
            AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.onboarding_customization_profile_name_layout;
            TextInputLayout onboardingCustomizationProfileNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (onboardingCustomizationProfileNameLayout == null) {
                break missingId;
            }

            // The edit text is looked up on its own rather than through its TextInputLayout, so
            // removing either id from the layout makes bind fail.
            id = R.id.onboarding_customization_profile_name_edit_text;
            TextInputEditText onboardingCustomizationProfileNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (onboardingCustomizationProfileNameEditText == null) {
                break missingId;
            }

            id = R.id.onboarding_customization_profile_name;
            MaterialButton onboardingCustomizationProfileName = ViewBindings.findChildViewById(rootView, id);
            if (onboardingCustomizationProfileName == null) {
                break missingId;
            }

            // Reached only if all four lookups returned a view; any null exits the labeled block
            // earlier.
            return new OnboardingCustomizationProfileNameBinding((ScrollView) rootView, logo, onboardingCustomizationProfileNameLayout, onboardingCustomizationProfileNameEditText, onboardingCustomizationProfileName);
        }
        // Example: if only onboarding_customization_profile_name is missing, the first three
        // lookups pass and id holds R.id.onboarding_customization_profile_name. The message then
        // ends with that id's package-qualified resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
