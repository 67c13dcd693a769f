/*
 * Handles button presses on the QR screen's dialogs, choosing the action by kind. Kind 0 sends the
 * user to this app's system settings page. Any other value closes the dialog and starts loading
 * the session through the view model.
 */
package app.onboarding.credential;

import base.CoroutineLaunchKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;


import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.qrcode.OnboardingCredentialQRCodeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickListener(OnboardingCredentialQRCodeFragment onboardingCredentialQRCodeFragment, int index) {
        this.kind = index;
        this.fragment = onboardingCredentialQRCodeFragment;
    }

    public final OnboardingCredentialQRCodeFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                OnboardingFragmentBase fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The base getContext returns null when there is no host context and
                // disableGetContext is false; in that case the press has no effect.
                Context context = fragment.getContext();
                if (context != null) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The package URI makes the settings screen open on this app's own details
                    // page.
                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                    Intrinsics.checkNotNullExpressionValue(uri, "fromParts(...)");
                    intent.setData(uri);
                    context.startActivity(intent);
                }
                break;
            }
            default: {
                OnboardingCredentialQRCodeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialog is dismissed before the load starts, so it is gone whatever the
                // load's outcome.
                dialogInterface.dismiss();
                CredentialQrCodeViewModel viewModel = fragment.getViewModel();
                // Error handler kind 0 goes with loadSession; activation uses kind 1 instead.
                CoroutineLaunchKt.lookupCoroutine(ViewModelKt.getViewModelScope(viewModel), new ActivationErrorHandler(viewModel, 0), (scope, continuation) -> LoadSessionCoroutineKt.loadSession(viewModel, (Continuation<? super Unit>) continuation));
                break;
            }
        }
    }
}
