/*
 * One click listener shared by three actions of the credential login screen, chosen by the code
 * fixed at construction: 0 sends a register action, 1 sends a retry action, and any other value
 * submits the two entered codes together with the keyboard from the navigation arguments.
 */
package onboarding;

import android.view.View;

import androidx.lifecycle.ViewModelKt;


import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.credentials.OnboardingCredentialLoginFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickHandler implements View.OnClickListener {
    public final int action;
    public final OnboardingCredentialLoginFragment fragment;

    public FragmentClickHandler(OnboardingCredentialLoginFragment onboardingCredentialLoginFragment, int i) {
        this.action = i;
        this.fragment = onboardingCredentialLoginFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                OnboardingCredentialLoginFragment onboardingCredentialLoginFragment = this.fragment;
                // Throws at once if the fragment reference is null instead of failing later inside
                // the view model call.
                Intrinsics.checkNotNullParameter(onboardingCredentialLoginFragment, "this$0");
                onboardingCredentialLoginFragment.getViewModel().sendAction(LoginAction.register);
                return;
            case 1:
                OnboardingCredentialLoginFragment onboardingCredentialLoginFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(onboardingCredentialLoginFragment2, "this$0");
                onboardingCredentialLoginFragment2.getViewModel().sendAction(LoginAction.retry);
                return;
            default:
                OnboardingCredentialLoginFragment onboardingCredentialLoginFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(onboardingCredentialLoginFragment3, "this$0");
                OnboardingCredentialLoginViewModel viewModel = onboardingCredentialLoginFragment3.getViewModel();
                // Unlike the text watcher path, the checkbox state is not read here; only the two
                // codes and the keyboard are passed on.
                String valueOf = String.valueOf(onboardingCredentialLoginFragment3.getBinding().loginCredentialsAccessCodeEditText.getText());
                String valueOf2 = String.valueOf(onboardingCredentialLoginFragment3.getBinding().loginCredentialsRegistrationCodeEditText.getText());
                OnboardingCredentialLoginFragmentArgs args = onboardingCredentialLoginFragment3.getArgs();
                // The submission runs in the view model's scope, so it is cancelled when the view
                // model is cleared; a LoginErrorHandler bound to the same view model is passed
                // alongside it.
                CoroutineKt.launchCoroutine(ViewModelKt.getViewModelScope(viewModel), new LoginErrorHandler(viewModel), new SubmitOtpCoroutine(viewModel, valueOf, valueOf2, args.keyboard));
                return;
        }
    }
}
