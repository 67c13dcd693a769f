/*
 * Holds the LinearLayout root and three MaterialButtons of the on_boarding_multi_profile layout.
 * inflate creates the tree, and bind looks up the buttons by id in order, so an instance exists
 * only when all three were found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.talnora.ta.whitelabel.v2.R;

/**
 * View binding of layout on_boarding_multi_profile.xml, as the view binding generator writes it: one field per view
 * with an id, looked up once in bind.
 */
public final class OnBoardingMultiProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton onboardingLandingCreate;

    @NonNull
    public final MaterialButton onboardingLandingNone;

    @NonNull
    public final MaterialButton onboardingLandingIllCreate;

    /**
     * Private, so only bind creates instances, with all three buttons already checked.
     */
    private OnBoardingMultiProfileBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton onboardingLandingCreate, @NonNull MaterialButton onboardingLandingNone, @NonNull MaterialButton onboardingLandingIllCreate) {
        this.rootView = rootView;
        this.onboardingLandingCreate = onboardingLandingCreate;
        this.onboardingLandingNone = onboardingLandingNone;
        this.onboardingLandingIllCreate = onboardingLandingIllCreate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnBoardingMultiProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnBoardingMultiProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only gives the root its layout params here. Attaching, if requested, is done by
        // the addView below.
        View root = inflater.inflate(R.layout.on_boarding_multi_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnBoardingMultiProfileBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block replaces nested ifs: any failed lookup breaks out to the throw with
        // id set to that button.
        missingId: {
            id = R.id.onboarding_landing_create;
            MaterialButton onboardingLandingCreate = ViewBindings.findChildViewById(rootView, id);
            if (onboardingLandingCreate == null) {
                break missingId;
            }

            id = R.id.onboarding_landing_none;
            MaterialButton onboardingLandingNone = ViewBindings.findChildViewById(rootView, id);
            if (onboardingLandingNone == null) {
                break missingId;
            }

            // Example: if onboarding_landing_create and onboarding_landing_none are found but
            // onboarding_landing_ill_create is not, the message names the
            // onboarding_landing_ill_create resource.
            id = R.id.onboarding_landing_ill_create;
            MaterialButton onboardingLandingIllCreate = ViewBindings.findChildViewById(rootView, id);
            if (onboardingLandingIllCreate == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new OnBoardingMultiProfileBinding((LinearLayout) rootView, onboardingLandingCreate, onboardingLandingNone, onboardingLandingIllCreate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
