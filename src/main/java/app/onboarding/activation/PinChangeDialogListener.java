/*
 * Click handler shared by the PIN-change fragment's dialogs, with dialogType choosing what happens
 * once the dialog is dismissed. Types 0 and 6 restore the default texts, and types 1 through 5
 * apply the PIN-length texts. Any other value also resets the view model's state to its initial
 * CheckPinAction before restoring the default texts.
 */
package app.onboarding.activation;

import android.content.DialogInterface;

import com.talnora.ta.whitelabel.v2.presentation.view.pin.change.ChangePinCodeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PinChangeDialogListener implements DialogInterface.OnClickListener {
    public final int dialogType;
    public final ChangePinCodeFragment fragment;

    public PinChangeDialogListener(ChangePinCodeFragment changePinCodeFragment, int dialogType) {
        this.dialogType = dialogType;
        this.fragment = changePinCodeFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Each branch dismisses the dialog before calling the fragment. The which argument, the
        // button pressed, is never read, so every button of a dialog acts the same.
        switch (this.dialogType) {
            case 0: {
                ChangePinCodeFragment target = this.fragment;
                Intrinsics.checkNotNullParameter(target, "this$0");
                dialogInterface.dismiss();
                target.showDefaultTexts();
                break;
            }
            case 1: {
                ChangePinCodeFragment target = this.fragment;
                Intrinsics.checkNotNullParameter(target, "this$0");
                dialogInterface.dismiss();
                target.applyPinLengthTexts();
                break;
            }
            case 2: {
                ChangePinCodeFragment target = this.fragment;
                Intrinsics.checkNotNullParameter(target, "this$0");
                dialogInterface.dismiss();
                target.applyPinLengthTexts();
                break;
            }
            case 3: {
                ChangePinCodeFragment target = this.fragment;
                Intrinsics.checkNotNullParameter(target, "this$0");
                dialogInterface.dismiss();
                target.applyPinLengthTexts();
                break;
            }
            case 4: {
                ChangePinCodeFragment target = this.fragment;
                Intrinsics.checkNotNullParameter(target, "this$0");
                dialogInterface.dismiss();
                target.applyPinLengthTexts();
                break;
            }
            case 5: {
                ChangePinCodeFragment target = this.fragment;
                Intrinsics.checkNotNullParameter(target, "this$0");
                dialogInterface.dismiss();
                target.applyPinLengthTexts();
                break;
            }
            case 6: {
                ChangePinCodeFragment target = this.fragment;
                Intrinsics.checkNotNullParameter(target, "this$0");
                dialogInterface.dismiss();
                target.showDefaultTexts();
                break;
            }
            default: {
                ChangePinCodeFragment target = this.fragment;
                Intrinsics.checkNotNullParameter(target, "this$0");
                dialogInterface.dismiss();
                ActivationViewModel activationViewModel = (ActivationViewModel) target.getViewModel();
                // The reset only happens when a state is already set; a null currentState stays
                // null. If a state is set but initialState was never assigned,
                // throwUninitializedPropertyAccessException throws, so the throw null after it is
                // never reached.
                if (activationViewModel.currentState != null) {
                    CheckPinAction checkPinAction = activationViewModel.initialState;
                    if (checkPinAction == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("initialState");
                        throw null;
                    }
                    // Replaces the current state with the stored initial CheckPinAction, so later
                    // steps start again from that state.
                    activationViewModel.currentState = checkPinAction;
                }
                target.showDefaultTexts();
                break;
            }
        }
    }
}
