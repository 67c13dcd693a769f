/*
 * Reacts to edits in the credential inputs by clearing both field errors and asking the view model
 * to revalidate the access code, the registration code and the checkbox state together. Only
 * onTextChanged does any work; the before and after hooks return at once for every mode.
 */
package onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.credentials.OnboardingCredentialLoginFragment;

public final class CredentialsTextWatcher implements TextWatcher {
    /**
     * Selects the branch in onTextChanged; the two branches differ only in which layout's error is
     * cleared first, which does not change the outcome.
     */
    public final int mode;
    public final OnboardingCredentialLoginFragment fragment;

    public CredentialsTextWatcher(OnboardingCredentialLoginFragment onboardingCredentialLoginFragment, int i) {
        this.mode = i;
        this.fragment = onboardingCredentialLoginFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                OnboardingCredentialLoginFragment onboardingCredentialLoginFragment = this.fragment;
                // Errors are cleared on every keystroke, so a message from an earlier failed
                // attempt disappears as soon as the user edits either field.
                onboardingCredentialLoginFragment.getBinding().loginCredentialsAccessCodeLayout.setError((CharSequence) null);
                onboardingCredentialLoginFragment.getBinding().loginCredentialsRegistrationCodeLayout.setError((CharSequence) null);
                // String.valueOf turns a null Editable into the text "null" rather than throwing,
                // so login always receives two non-null strings plus the current checkbox state.
                onboardingCredentialLoginFragment.getViewModel().login(String.valueOf(onboardingCredentialLoginFragment.getBinding().loginCredentialsAccessCodeEditText.getText()), String.valueOf(onboardingCredentialLoginFragment.getBinding().loginCredentialsRegistrationCodeEditText.getText()), onboardingCredentialLoginFragment.getBinding().loginCredentialsCguCheckBox.isChecked());
                return;
            default:
                OnboardingCredentialLoginFragment onboardingCredentialLoginFragment2 = this.fragment;
                onboardingCredentialLoginFragment2.getBinding().loginCredentialsRegistrationCodeLayout.setError((CharSequence) null);
                onboardingCredentialLoginFragment2.getBinding().loginCredentialsAccessCodeLayout.setError((CharSequence) null);
                onboardingCredentialLoginFragment2.getViewModel().login(String.valueOf(onboardingCredentialLoginFragment2.getBinding().loginCredentialsAccessCodeEditText.getText()), String.valueOf(onboardingCredentialLoginFragment2.getBinding().loginCredentialsRegistrationCodeEditText.getText()), onboardingCredentialLoginFragment2.getBinding().loginCredentialsCguCheckBox.isChecked());
                return;
        }
    }
}
