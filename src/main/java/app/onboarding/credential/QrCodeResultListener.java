/*
 * Receives activity results for the QR screen and turns them into view model work, by kind. Kind 0
 * takes a Boolean and sends profileExists or profileMissing. Any other value takes a scan
 * ActivityResult and either starts activation with the scanned code or reports a cancelled scan.
 */
package app.onboarding.credential;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import base.CoroutineLaunchKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;


import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.qrcode.OnboardingCredentialQRCodeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class QrCodeResultListener implements ActivityResultCallback<Object> {
    /**
     * Fixed at construction; one class serves both launchers, each with its own kind.
     */
    public final int kind;

    public QrCodeResultListener(OnboardingCredentialQRCodeFragment onboardingCredentialQRCodeFragment, int index) {
        this.kind = index;
        this.fragment = onboardingCredentialQRCodeFragment;
    }

    public final OnboardingCredentialQRCodeFragment fragment;

    @Override
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 0: {
                // Because the value is unboxed, a null result would throw NullPointerException.
                boolean profileExists = (Boolean) obj;
                OnboardingCredentialQRCodeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CredentialQrCodeViewModel viewModel = fragment.getViewModel();
                if (profileExists) {
                    viewModel.sendEvent(OnboardingAction.profileExists);
                } else {
                    viewModel.sendEvent(OnboardingAction.profileMissing);
                }
                break;
            }
            default: {
                ActivityResult result =
                        (ActivityResult) obj;
                OnboardingCredentialQRCodeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Throws before the result code is read if the result is null.
                Intrinsics.checkNotNullParameter(result, "result");
                int resultCode = result.getResultCode();
                // -1 is Activity.RESULT_OK.
                if (resultCode == -1) {
                    CredentialQrCodeViewModel viewModel2 = fragment.getViewModel();
                    Intent data = result.getData();
                    // If there is no intent, the code is null, and it is still passed to
                    // activateQrCode.
                    String stringExtra = data != null ? data.getStringExtra("EXTRA_QR_CODE") : null;
                    // The same pairing as onCredentialCreation: error handler kind 1 around
                    // activateQrCode.
                    CoroutineLaunchKt.lookupCoroutine(ViewModelKt.getViewModelScope(viewModel2), new ActivationErrorHandler(viewModel2, 1), (scope, continuation) -> ActivateQrCodeCoroutineKt.activateQrCode(stringExtra, viewModel2, (Continuation<? super Unit>) continuation));
                } else if (resultCode == 10) {
                    // Reached for result code 10; every other code, such as 0, is ignored.
                    fragment.getViewModel().sendEvent(OnboardingAction.scanCancelled);
                }
                break;
            }
        }
    }
}
