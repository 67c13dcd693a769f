/*
 * Click handler for the history screen. Its integer action picks one of four behaviours: open the
 * detail screen, start a profile lookup, select a profile filter, or refresh the list. Every
 * branch reads the view model and configuration through the fragment at click time, not when the
 * listener is built.
 */
package app.history.ui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.presentation.base.TaProfileViewModel;

import com.talnora.ta.whitelabel.v2.presentation.view.transaction.history.SecureAuthHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryClickListener implements View.OnClickListener {
    public final int action;
    public final SecureAuthHistoryFragment fragment;

    public HistoryClickListener(SecureAuthHistoryFragment secureAuthHistoryFragment, int action) {
        this.action = action;
        this.fragment = secureAuthHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        // Actions 0 to 2 are handled explicitly; any other value, not just 3, refreshes with
        // refresh(false, false).
        switch (this.action) {
            case 0: {
                SecureAuthHistoryFragment historyFragment = this.fragment;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                // navigationPending and multiMarket are written to the view model before navigate
                // runs, so both are already set when the detail destination is opened.
                historyFragment.getViewModel().navigationPending = true;
                historyFragment.getViewModel().multiMarket = historyFragment.getConfigurationParameters().isMultiMarket();
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_secure_auth_history_to_secure_auth_detail);
                NavHostFragment.findNavController(historyFragment).navigate(directions);
                return;
            }
            case 1: {
                SecureAuthHistoryFragment historyFragment = this.fragment;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                // While isProcessingTA is true the click does nothing. Otherwise the view model
                // first emits SimpleEvent.eventOne, then launches ProfileNameResolver in its
                // viewModelScope, with a TransactionErrorHandler built with selector 3.
                if (!historyFragment.getConfigurationParameters().isProcessingTA()) {
                    TransactionHistoryViewModel viewModel = historyFragment.getViewModel();
                    viewModel.emit(SimpleEvent.eventOne);
                    TaProfileViewModel.launchInScope(ViewModelKt.getViewModelScope(viewModel), new TransactionErrorHandler(viewModel, 3), new ProfileNameResolver(viewModel));
                }
                return;
            }
            case 2: {
                SecureAuthHistoryFragment historyFragment = this.fragment;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                // Multi-market configurations pass the literal FILTER_CURRENT_BANK key to
                // selectProfile; single-market ones pass null.
                if (historyFragment.getConfigurationParameters().isMultiMarket()) {
                    historyFragment.getViewModel().selectProfile("FILTER_CURRENT_BANK");
                } else {
                    historyFragment.getViewModel().selectProfile(null);
                }
                return;
            }
            default: {
                SecureAuthHistoryFragment historyFragment = this.fragment;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                historyFragment.getViewModel().refresh(false, false);
                return;
            }
        }
    }
}
