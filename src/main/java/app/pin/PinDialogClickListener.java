/*
 * Button listener for CreatePinCodeFragment dialogs, with an index chosen when it is built. Index
 * 3 dismisses the dialog and starts a session check in the view model's scope, and it does not
 * call onDialogClosed. All other indices dismiss the dialog and then call the fragment's
 * onDialogClosed.
 */
package app.pin;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import base.CoroutineLaunchKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.talnora.ta.whitelabel.v2.presentation.view.pin.create.CreatePinCodeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PinDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final CreatePinCodeFragment fragment;

    public PinDialogClickListener(CreatePinCodeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The clicked button, which, is never read, so every button of a given dialog leads to the
        // same branch.
        switch (index) {
            case 0: {
                CreatePinCodeFragment fragment = this.fragment;
                // The null check names the enclosing fragment as this$0 in its error message.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialog is dismissed before onDialogClosed, so the fragment handles the close
                // with the dialog already gone.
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
            // This is the only branch that does more than close the dialog, and it skips
            // onDialogClosed.
            case 3: {
                CreatePinCodeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                // The view model comes from the fragment, so the check runs against the view model
                // instance the fragment holds.
                CreatePinCodeViewModel viewModel = fragment.getViewModel();
                // The launch is bound to the view model's scope, so it does not outlive the view
                // model.
                // It checks the session with the server again (loading, then ready on success).
                SessionCheckCoroutine sessionCheck = new SessionCheckCoroutine(viewModel);
                // Failures of the check go to an ErrorResultHandler built with 0, while the view
                // model's handleError builds one with 1. The lambda passes scope and continuation
                // to the SessionCheckCoroutine prepared above.
                CoroutineLaunchKt.lookupCoroutine(ViewModelKt.getViewModelScope(viewModel), new ErrorResultHandler(viewModel, 0), (scope, continuation) -> sessionCheck.invoke(scope, (Continuation<? super Unit>) continuation));
                return;
            }
            // Indices 4, 5 and any others close the dialog in the same way as 0 to 2.
            case 4: {
                CreatePinCodeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                fragment.onDialogClosed();
                return;
            }
            case 5: {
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
