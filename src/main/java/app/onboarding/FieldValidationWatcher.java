/*
 * Reacts to typing in one of three input screens: on each text change it clears a stale error or,
 * for the two name dialogs, enables the confirm button only for non-empty text and shows an
 * empty-name error. The kind given at construction must match the fragment's real class, since
 * each branch casts the fragment to that class.
 */
package app.onboarding;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import app.devicename.DeviceNameDialogFragment;
import app.ui.profile.EditProfileNameDialog;

import com.talnora.ta.whitelabel.v2.R;
import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.bank.OnboardingBankSelectionFragment;

public final class FieldValidationWatcher implements TextWatcher {
    public final int kind;
    public final Fragment fragment;

    public FieldValidationWatcher(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Only onTextChanged acts; this and beforeTextChanged do nothing.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // A kind that does not match the fragment's class fails the cast with ClassCastException
        // on the first keystroke.
        switch (kind) {
            // On the bank-selection screen, any keystroke just removes the error shown under the
            // input.
            case 0:
                ((OnboardingBankSelectionFragment) fragment).getBinding().inputLayout.setError((CharSequence) null);
                return;
            case 1: {
                DeviceNameDialogFragment dialogFragment = (DeviceNameDialogFragment) fragment;
                // Null and zero-length text count as empty, so "" disables the button and shows
                // the error, while "a" enables it and sets a null error, which clears it.
                boolean empty = charSequence == null || charSequence.length() == 0;
                dialogFragment.getBinding().secondButton.setEnabled(!empty);
                String error = null;
                if (empty) {
                    // A detached dialog has no context, so the error stays null and the layout
                    // shows none even for empty text.
                    Context context = dialogFragment.getContext();
                    if (context != null) {
                        error = context.getString(R.string.device_name_error_invalid);
                    }
                }
                dialogFragment.getBinding().updateDeviceNameLayout.setError(error);
                return;
            }
            default: {
                // The profile-name dialog follows the same rules as the device-name case but uses
                // its own button, layout and error string.
                EditProfileNameDialog dialogFragment2 = (EditProfileNameDialog) fragment;
                boolean empty = charSequence == null || charSequence.length() == 0;
                dialogFragment2.getBinding().continueAction.setEnabled(!empty);
                String error = null;
                if (empty) {
                    Context context = dialogFragment2.getContext();
                    if (context != null) {
                        error = context.getString(R.string.device_name_error_empty);
                    }
                }
                dialogFragment2.getBinding().nameInputView.setError(error);
                return;
            }
        }
    }
}
