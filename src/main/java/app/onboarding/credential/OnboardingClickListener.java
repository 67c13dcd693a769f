/*
 * Turns view clicks on the QR screen into navigation events sent through the fragment's view
 * model, one event per kind: 0 for manual entry, 1 for back, and any other value for continue.
 */
package app.onboarding.credential;

import android.view.View;

import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.qrcode.OnboardingCredentialQRCodeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; one class serves several buttons, each with its own instance and
     * kind.
     */
    public final int kind;

    public OnboardingClickListener(OnboardingCredentialQRCodeFragment onboardingCredentialQRCodeFragment, int index) {
        this.kind = index;
        this.fragment = onboardingCredentialQRCodeFragment;
    }

    public final OnboardingCredentialQRCodeFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                OnboardingCredentialQRCodeFragment fragment = this.fragment;
                // Throws if the fragment is null, before the view model is read.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().sendEvent(OnboardingAction.enterManually);
                break;
            }
            case 1: {
                OnboardingCredentialQRCodeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().sendEvent(OnboardingAction.navigateBack);
                break;
            }
            default: {
                OnboardingCredentialQRCodeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any kind other than 0 and 1 lands here, including out-of-range values.
                fragment.getViewModel().sendEvent(OnboardingAction.continueOnboarding);
                break;
            }
        }
    }
}
