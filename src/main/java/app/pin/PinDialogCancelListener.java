/*
 * Cancel listener for CreatePinCodeFragment dialogs, with an index chosen when it is built. Each
 * branch, for 0, 1, 2 and any other value, dismisses the dialog and then calls the fragment's
 * onDialogClosed, so the index does not change what happens.
 */
package app.pin;

import android.content.DialogInterface;

import com.talnora.ta.whitelabel.v2.presentation.view.pin.create.CreatePinCodeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PinDialogCancelListener implements DialogInterface.OnCancelListener {
    public final int index;
    public final CreatePinCodeFragment fragment;

    public PinDialogCancelListener(CreatePinCodeFragment profile, int type) {
        this.index = type;
        this.fragment = profile;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The index picks a branch, but all of them run the same two steps.
        switch (index) {
            case 0: {
                CreatePinCodeFragment fragment = this.fragment;
                // The null check names the enclosing fragment as this$0 in its error message.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialog is dismissed first, so onDialogClosed runs with the dialog already
                // gone.
                dialog.dismiss();
                fragment.onDialogClosed();
                return;
            }
            case 1: {
                CreatePinCodeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                fragment.onDialogClosed();
                return;
            }
            case 2: {
                CreatePinCodeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                fragment.onDialogClosed();
                return;
            }
            default: {
                CreatePinCodeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                fragment.onDialogClosed();
                return;
            }
        }
    }
}
