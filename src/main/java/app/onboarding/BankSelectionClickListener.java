/*
 * Turns clicks on the bank-selection screen into view-model work: the kind chosen at construction
 * picks whether a click posts a navigation action or submits the typed app name in a coroutine.
 */
package app.onboarding;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import onboarding.CoroutineKt;

import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.bank.OnboardingBankSelectionFragment;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class BankSelectionClickListener implements View.OnClickListener {
    public final int kind;
    public final OnboardingBankSelectionFragment fragment;

    public BankSelectionClickListener(OnboardingBankSelectionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 posts NEXT, kind 1 posts PREVIOUS, and every other value, negatives included,
        // takes the submit path.
        switch (kind) {
            case 0:
                fragment.getViewModel().postEvent(BankSelectionAction.NEXT);
                return;
            case 1:
                fragment.getViewModel().postEvent(BankSelectionAction.PREVIOUS);
                return;
            default:
                // Submits the entered app name, upper-cased and trimmed
                EventViewModel viewModel = fragment.getViewModel();
                // Upper-casing with Locale.ROOT keeps the result the same whatever the device
                // language is; trimming follows, so " abc " becomes "ABC".
                String input = String.valueOf(fragment.getBinding().inputEdit.getText()).toUpperCase(Locale.ROOT);
                String appName = StringsKt.trim((CharSequence) input).toString();
                // The coroutine runs in the view model's scope, so it is cancelled when that view
                // model is cleared; the callback and the task get the same view model.
                CoroutineKt.launchCoroutine(ViewModelKt.getViewModelScope(viewModel), new BankSelectionCallback(viewModel), new SubmitAppNameTask(viewModel, appName));
                return;
        }
    }
}
