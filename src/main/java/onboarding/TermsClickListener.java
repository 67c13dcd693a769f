/*
 * Opens the terms screen from the credential login fragment: on click it reads the terms and
 * conditions configuration and navigates, through the NavController found from the stored view, to
 * a CguWebViewAction carrying it. Both mode values run the same steps.
 */
package onboarding;

import android.view.View;

import app.presentation.base.BaseFragment;

import com.talnora.ta.whitelabel.v2.configuration.api.TermsAndConditionsConfiguration;
import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.credentials.OnboardingCredentialLoginFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.Navigation;

public final class TermsClickListener implements View.OnClickListener {
    public final int mode;
    public final OnboardingCredentialLoginFragment fragment;
    /**
     * The view given at construction, not the clicked one, locates the NavController, so it must
     * sit inside a navigation host or findNavController throws.
     */
    public final View view;

    public TermsClickListener(OnboardingCredentialLoginFragment onboardingCredentialLoginFragment, View view2, int i) {
        this.mode = i;
        this.fragment = onboardingCredentialLoginFragment;
        this.view = view2;
    }

    @Override
    public final void onClick(View view2) {
        switch (this.mode) {
            case 0:
                BaseFragment baseFragment = this.fragment;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                View view3 = this.view;
                Intrinsics.checkNotNullParameter(view3, "$view");
                // Read at click time, so the configuration in effect when the user taps is the one
                // passed on.
                TermsAndConditionsConfiguration termsAndConditionsConfiguration = baseFragment.getConfigurationParameters().getTermsAndConditionsConfiguration();
                // Throws at once on a null configuration instead of navigating without one.
                Intrinsics.checkNotNullParameter(termsAndConditionsConfiguration, "termsAndConditionsConfiguration");
                Navigation.findNavController(view3).navigate(new CguWebViewAction(termsAndConditionsConfiguration));
                return;
            default:
                BaseFragment baseFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(baseFragment2, "this$0");
                View view4 = this.view;
                Intrinsics.checkNotNullParameter(view4, "$view");
                TermsAndConditionsConfiguration termsAndConditionsConfiguration2 = baseFragment2.getConfigurationParameters().getTermsAndConditionsConfiguration();
                Intrinsics.checkNotNullParameter(termsAndConditionsConfiguration2, "termsAndConditionsConfiguration");
                Navigation.findNavController(view4).navigate(new CguWebViewAction(termsAndConditionsConfiguration2));
                return;
        }
    }
}
