/*
 * Handles clicks for several screens in one class, with kind choosing the action and how target
 * and extra are cast. Kinds 0 and 1 select a bank or profile row when its title is tapped, and 2,
 * 4 and 5 open the terms and conditions web view. Kind 3 starts biometry activation, 6 chooses
 * where profile activation goes next, 7 refuses a transaction, and any other kind opens a history
 * item. The caller must pair kind with matching target and extra objects, or the casts throw
 * ClassCastException.
 */
package selection.ui;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.core.os.BundleKt;

import app.auth.SdkContextEntity;
import app.auth.SdkContextWrapperEntity;
import app.auth.TransactionEntity;
import app.history.ui.TransactionItemViewHolder;
import app.transaction.nav.TransactionViewModel;
import app.onboarding.credential.CguWebViewAction;
import biometry.ActivateBiometryDirectionAction;
import onboarding.Destination;

import itembinding.SelectableItemBinding;

import com.talnora.ta.whitelabel.v2.configuration.api.TermsAndConditionsConfiguration;
import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.bank.OnboardingBankSelectionFragment;
import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.biometry.OnboardingActivateBiometryFragment;
import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.landing.OnboardingLandingFragment;
import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.qrcode.OnboardingCredentialQRCodeFragment;
import com.talnora.ta.whitelabel.v2.presentation.view.profile.activate.ActivateProfileFragment;
import com.talnora.ta.whitelabel.v2.presentation.view.transaction.fullscreen.FullScreenTransactionFragment;
import com.talnora.ta.whitelabel.v2.presentation.view.transaction.history.SecureAuthHistoryFragment;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value without its own case falls to the history-item
     * branch.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public SelectionClickListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BankItemHolder bankItemHolder = (BankItemHolder) this.target;
                SelectionAdapter selectionAdapter = (SelectionAdapter) this.extra;
                SelectableItemBinding binding = bankItemHolder.binding;
                // An already checked row does nothing. Otherwise the loop sets the tapped button
                // to true, which fires its CheckedSelectionListener and reports the selection. For
                // example, with rows A and B and B's title tapped, A goes false, B goes true and
                // the result is sent.
                if (!binding.radioButton.isChecked()) {
                    AppCompatRadioButton selectedButton = binding.radioButton;
                    Iterator iterator = selectionAdapter.radioButtons.iterator();
                    while (iterator.hasNext()) {
                        CompoundButton button = (AppCompatRadioButton) iterator.next();
                        button.setChecked(Intrinsics.areEqual(button, selectedButton));
                    }
                    // Removes this click listener, so further title taps are ignored until the row
                    // is bound again.
                    binding.title.setOnClickListener(null);
                }
                return;
            }
            case 1: {
                ProfileItemHolder profileItemHolder = (ProfileItemHolder) this.target;
                SelectionAdapter selectionAdapter = (SelectionAdapter) this.extra;
                SelectableItemBinding binding = profileItemHolder.binding;
                if (!binding.radioButton.isChecked()) {
                    AppCompatRadioButton selectedButton = binding.radioButton;
                    Iterator iterator = selectionAdapter.radioButtons.iterator();
                    while (iterator.hasNext()) {
                        CompoundButton button = (AppCompatRadioButton) iterator.next();
                        button.setChecked(Intrinsics.areEqual(button, selectedButton));
                    }
                    // As for bank rows, the title stops reacting until the next bind.
                    binding.title.setOnClickListener(null);
                }
                return;
            }
            case 2: {
                OnboardingBankSelectionFragment fragment = (OnboardingBankSelectionFragment) this.target;
                View fragmentView = (View) this.extra;
                // The configuration is handed to the web view screen in a bundle under the
                // termsAndConditionsConfiguration key.
                TermsAndConditionsConfiguration termsAndConditionsConfiguration = fragment.getConfiguration()
                        .getTermsAndConditionsConfiguration();
                // The terms open in the web view screen, as the restored onboarding screens do.
                NavDirections action = new Destination(R.id.navigation_web_view, BundleKt.bundleOf(new Pair("termsAndConditionsConfiguration", termsAndConditionsConfiguration)));
                Navigation.findNavController(fragmentView).navigate(action);
                return;
            }
            case 3: {
                OnboardingActivateBiometryFragment fragment = (OnboardingActivateBiometryFragment) this.target;
                View fragmentView = (View) this.extra;
                // Activation itself is left to the fragment, which receives the view passed as
                // extra.
                fragment.onActivateClicked(fragmentView);
                return;
            }
            case 4: {
                OnboardingLandingFragment fragment = (OnboardingLandingFragment) this.target;
                View fragmentView = (View) this.extra;
                TermsAndConditionsConfiguration termsAndConditionsConfiguration = fragment.getConfiguration()
                        .getTermsAndConditionsConfiguration();
                // Same destination and bundle key as the bank selection branch.
                NavDirections action = new Destination(R.id.navigation_web_view, BundleKt.bundleOf(new Pair("termsAndConditionsConfiguration", termsAndConditionsConfiguration)));
                Navigation.findNavController(fragmentView).navigate(action);
                return;
            }
            case 5: {
                OnboardingCredentialQRCodeFragment fragment = (OnboardingCredentialQRCodeFragment) this.target;
                View fragmentView = (View) this.extra;
                TermsAndConditionsConfiguration termsAndConditionsConfiguration = fragment.getConfiguration()
                        .getTermsAndConditionsConfiguration();
                // Here the configuration travels through the CguWebViewAction directions rather
                // than a Destination with a bundle.
                CguWebViewAction action = new CguWebViewAction(termsAndConditionsConfiguration);
                Navigation.findNavController(fragmentView).navigate(action);
                return;
            }
            case 6: {
                ActivateProfileFragment fragment = (ActivateProfileFragment) this.target;
                View fragmentView = (View) this.extra;
                // Biometry onboarding opens only when the screen asked for biometry and the
                // configuration reports biometry activated. For example, withBiometry true with
                // biometry not activated falls to ActivateBiometryDirectionAction(false).
                NavDirections directions = fragment.withBiometry && fragment.getConfiguration().isBiometryActivated()
                        ? new ActionOnlyNavDirections(R.id.action_activate_profile_to_onboarding_activate_biometry)
                        : new ActivateBiometryDirectionAction(false);
                Navigation.findNavController(fragmentView).navigate(directions);
                return;
            }
            case 7: {
                FullScreenTransactionFragment fragment = (FullScreenTransactionFragment) this.target;
                SdkContextWrapperEntity contextWrapper = (SdkContextWrapperEntity) this.extra;
                // extra is the wrapper of the transaction on screen; its first context supplies
                // both ids passed to refuseTransaction.
                TransactionViewModel viewModel = fragment.getViewModel();
                // Only the first context is refused; an empty contexts list throws here before
                // any coroutine starts.
                SdkContextEntity context = contextWrapper.contextList.get(0);
                String contextId = context.contextId;
                // The refusal runs in the view model scope, so it is cancelled with the view model
                // rather than with the view.
                viewModel.refuseTransaction(context.transactionId, contextId);
                return;
            }
            default: {
                TransactionItemViewHolder itemHolder = (TransactionItemViewHolder) this.target;
                TransactionEntity transaction = (TransactionEntity) this.extra;
                // Clicks are ignored while isProcessingTA returns true.
                if (!itemHolder.configurationParameters.isProcessingTA()) {
                    // The holder's listener is cast to the history screen; any other listener type
                    // throws ClassCastException.
                    SecureAuthHistoryFragment fragment = (SecureAuthHistoryFragment) itemHolder.listener;
                    // The screen loads the contexts in its view model scope, errors going to
                    // TransactionErrorHandler(viewModel, 1).
                    fragment.onHistoryItemClicked(transaction);
                }
                return;
            }
        }
    }
}
