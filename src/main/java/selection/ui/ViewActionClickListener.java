/*
 * Dispatches simple clicks for several screens from one class, with kind selecting the action and
 * fixing the type target is cast to. The actions are closing the profile picker with an
 * add-profile result, going back in the main activity, and handling the clear, dropdown and
 * password end icons of a text input layout. The rest are skipping biometry, saving a profile
 * name, reading a date picker's selection and cancelling a full-screen transaction. Each branch
 * reads only target, so whoever creates the listener must pair kind and target.
 */
package selection.ui;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigation;
import androidx.core.os.BundleKt;

import login.BiometryEvent;
import databinding.OnboardingCustomizationProfileNameBinding;
import app.device.DeviceViewModel;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.talnora.ta.whitelabel.v2.presentation.view.main.MainActivity;
import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.biometry.OnboardingActivateBiometryFragment;
import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.customization.OnboardingCustomizationProfileNameFragment;
import com.talnora.ta.whitelabel.v2.presentation.view.transaction.fullscreen.FullScreenTransactionFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ViewActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays null unless the default branch finds a previous back stack entry.
        SavedStateHandle savedStateHandle = null;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                ProfileSelectionFragment fragment = (ProfileSelectionFragment) target;
                // The result is set before dismiss, while the fragment is still attached to its
                // fragment manager.
                FragmentKt.setFragmentResult(fragment, "SELECT_ITEM_REQUEST_KEY_PROFILE", BundleKt.bundleOf(new Pair("ADD_PROFILE_KEY", Boolean.TRUE)));
                fragment.dismiss();
                return;
            }
            case 1: {
                MainActivity activity = (MainActivity) target;
                activity.onBackPressed();
                return;
            }
            case 2: {
                // Material's clear-text end icon, through the layout's public API.
                TextInputLayout clearableInput = (TextInputLayout) target;
                EditText editText = clearableInput.getEditText();
                // Without an edit text there is nothing to clear, and the icon state is left
                // unchanged.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Refreshes the end icon so its drawable state follows the emptied field.
                    clearableInput.refreshEndIconDrawableState();
                }
                return;
            }
            case 3: {
                // Material's dropdown end icon: opens the list, or closes it when it is showing.
                AutoCompleteTextView dropdown = (AutoCompleteTextView) ((TextInputLayout) target).getEditText();
                if (dropdown.isPopupShowing()) {
                    dropdown.dismissDropDown();
                } else {
                    dropdown.showDropDown();
                }
                return;
            }
            case 4: {
                // Material's password toggle end icon, through the layout's public API.
                TextInputLayout passwordInput = (TextInputLayout) target;
                EditText editText = passwordInput.getEditText();
                if (editText != null) {
                    // The cursor position is read before the transformation changes and restored
                    // after it. A negative value means there is no selection, so none is restored.
                    int selectionEnd = editText.getSelectionEnd();
                    TextView currentEditText = passwordInput.getEditText();
                    // Toggle between hidden and visible password, keeping the cursor position
                    if (currentEditText != null && currentEditText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        // Shows the text when a password transformation currently hides it; in
                        // every other case, including no transformation at all, the text becomes
                        // hidden.
                        passwordInput.getEditText().setTransformationMethod(null);
                    } else {
                        passwordInput.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordInput.getEditText().setSelection(selectionEnd);
                    }
                    passwordInput.refreshEndIconDrawableState();
                }
                return;
            }
            case 5: {
                OnboardingActivateBiometryFragment fragment = (OnboardingActivateBiometryFragment) target;
                // Skipping is sent as an event to the biometry view model; nothing is navigated
                // here.
                fragment.getViewModel().handleEvent(BiometryEvent.SKIP.INSTANCE);
                return;
            }
            case 6: {
                OnboardingCustomizationProfileNameFragment fragment = (OnboardingCustomizationProfileNameFragment) target;
                DeviceViewModel viewModel = fragment.getViewModel();
                OnboardingCustomizationProfileNameBinding binding = (OnboardingCustomizationProfileNameBinding) fragment.getViewBinding();
                // Throws NullPointerException if the view binding is gone, for example after the
                // view is destroyed.
                Intrinsics.checkNotNull(binding);
                String profileName = String.valueOf(binding.onboardingCustomizationProfileNameEditText.getText());
                // Saving runs in the view model scope, which reports an empty name or a failure.
                viewModel.onContinueClicked(profileName);
                return;
            }
            case 7:
                // Material's date picker reads its date selector, which this app never gives it.
                ((MaterialDatePicker) target).getSelection();
                // the call above never returns normally
                throw null;
            default: {
                FullScreenTransactionFragment fragment = (FullScreenTransactionFragment) target;
                View fragmentView = fragment.getView();
                if (fragmentView != null) {
                    // Cancellation is reported to the screen below in the back stack through that
                    // entry's SavedStateHandle.
                    NavBackStackEntry previousEntry = Navigation.findNavController(fragmentView).getPreviousBackStackEntry();
                    if (previousEntry != null) {
                        savedStateHandle = previousEntry.getSavedStateHandle();
                    }
                }
                // With no view or no previous entry, no result is written, but the back navigation
                // below still runs.
                if (savedStateHandle != null) {
                    savedStateHandle.set("RESULT_FROM_SECURE_TA_AUTHENTICATION_KEY", "RESULT_FROM_SECURE_TA_CANCEL_VALUE");
                }
                // The screen goes back, or to the history when opened from the splash screen.
                fragment.handleBackNavigation();
                return;
            }
        }
    }
}
