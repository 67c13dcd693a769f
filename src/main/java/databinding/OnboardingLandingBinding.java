/*
 * Binds the onboarding_landing layout: a logo, three MaterialButtons and one text view, under a
 * ScrollView root. inflate builds the views and passes the root to bind. bind finds the five
 * children in a fixed order, throws on the first missing one, and otherwise fills the final fields
 * through the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.talnora.ta.whitelabel.v2.R;

/**
 * View binding of layout onboarding_landing.xml, as the view binding generator writes it: one field per view
 * with an id, looked up once in bind.
 */
public final class OnboardingLandingBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Uses the same id name, logo, as the profile name layout. Each lookup searches only under its
     * own root, so the shared name causes no clash between bindings.
     */
    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final MaterialButton onboardingLandingCreate;

    @NonNull
    public final MaterialButton onboardingLandingIllCreate;

    @NonNull
    public final MaterialButton onboardingLandingAlreadyHaveAWallet;

    @NonNull
    public final AppCompatTextView onboardingCguButton;

    private OnboardingLandingBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageView logo, @NonNull MaterialButton onboardingLandingCreate, @NonNull MaterialButton onboardingLandingIllCreate, @NonNull MaterialButton onboardingLandingAlreadyHaveAWallet, @NonNull AppCompatTextView onboardingCguButton) {
        this.rootView = rootView;
        this.logo = logo;
        this.onboardingLandingCreate = onboardingLandingCreate;
        this.onboardingLandingIllCreate = onboardingLandingIllCreate;
        this.onboardingLandingAlreadyHaveAWallet = onboardingLandingAlreadyHaveAWallet;
        this.onboardingCguButton = onboardingCguButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingLandingBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach. The root gets no layout params
        // until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false while still handing over parent lets the inflater build the root's layout
        // params from parent, while adding the view is left to the check below.
        View root = inflater.inflate(R.layout.onboarding_landing, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingLandingBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it identifies the view that was not found.
        int id;
        missingId: {
            id = R.id.logo;
            AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.onboarding_landing_create;
            MaterialButton onboardingLandingCreate = ViewBindings.findChildViewById(rootView, id);
            if (onboardingLandingCreate == null) {
                break missingId;
            }

            // Each of the three buttons is checked separately; a layout missing any one of them
            // makes bind throw, even if the other two are present.
            id = R.id.onboarding_landing_ill_create;
            MaterialButton onboardingLandingIllCreate = ViewBindings.findChildViewById(rootView, id);
            if (onboardingLandingIllCreate == null) {
                break missingId;
            }

            id = R.id.onboarding_landing_already_have_a_wallet;
            MaterialButton onboardingLandingAlreadyHaveAWallet = ViewBindings.findChildViewById(rootView, id);
            if (onboardingLandingAlreadyHaveAWallet == null) {
                break missingId;
            }

            id = R.id.onboarding_cgu_button;
            AppCompatTextView onboardingCguButton = ViewBindings.findChildViewById(rootView, id);
            if (onboardingCguButton == null) {
                break missingId;
            }

            // The cast to ScrollView runs only here, after every child was found. A root of
            // another class therefore throws ClassCastException rather than the missing-view
            // message.
            return new OnboardingLandingBinding((ScrollView) rootView, logo, onboardingLandingCreate, onboardingLandingIllCreate, onboardingLandingAlreadyHaveAWallet, onboardingCguButton);
        }
        // Worked case: a layout without onboarding_cgu_button passes the four earlier lookups and
        // breaks with id set to R.id.onboarding_cgu_button. getResourceName turns it into a
        // package-qualified name ending in id/onboarding_cgu_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
