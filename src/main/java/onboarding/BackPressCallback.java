/*
 * Handles the system back press on the credential login screen in one of two ways, fixed by the
 * mode given at construction: mode 0 closes the hosting activity, and any other mode sends a back
 * action to the fragment's view model.
 */
package onboarding;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.credentials.OnboardingCredentialLoginFragment;

public final class BackPressCallback extends OnBackPressedCallback {
    public final int mode;
    public final OnboardingCredentialLoginFragment fragment;

    public BackPressCallback(OnboardingCredentialLoginFragment onboardingCredentialLoginFragment, int i) {
        // Starts enabled, so it intercepts back presses as soon as it is registered.
        super(true);
        this.mode = i;
        this.fragment = onboardingCredentialLoginFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.mode) {
            case 0:
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            default:
                this.fragment.getViewModel().sendAction(LoginAction.back);
                return;
        }
    }
}
