package app.history.ui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.presentation.base.TaProfileViewModel;

import com.talnora.ta.whitelabel.v2.presentation.view.transaction.history.SecureAuthHistoryFragment;

import j2.i5_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class for four history-screen buttons, selected by action: 0 navigates onward, 1
 * opens profiles, 2 resets the profile filter, and any other value refreshes.
 */
public final class HistoryClickListener implements View.OnClickListener {
    public final int action;
    public final SecureAuthHistoryFragment fragment;

    public HistoryClickListener(SecureAuthHistoryFragment secureAuthHistoryFragment, int action) {
        this.action = action;
        this.fragment = secureAuthHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SecureAuthHistoryFragment historyFragment = this.fragment;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                // The pending flag and the multi-market flag are stored on the view model before
                // navigating, so they are already set when the next destination reads them.
                historyFragment.getViewModel2().navigationPending = true;
                historyFragment.getViewModel2().multiMarket = historyFragment.getConfigurationParameters().isMultiMarket();
                N0.a_2 directions = new N0.a_2(2131361874);
                i5_2.a(historyFragment).p(directions);
                return;
            }
            case 1: {
                SecureAuthHistoryFragment historyFragment = this.fragment;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                // Opening profiles is skipped while a transaction is being processed.
                if (!historyFragment.getConfigurationParameters().isProcessingTA()) {
                    TransactionHistoryViewModel viewModel = historyFragment.getViewModel2();
                    viewModel.emit(HistorySimpleEvent.DISPLAY_PROFILES);
                    TaProfileViewModel.launchInScope(ViewModelKt.getViewModelScope(viewModel), new TransactionErrorHandler(viewModel, 3), new ProfileNameResolver(viewModel, null));
                }
                return;
            }
            case 2: {
                SecureAuthHistoryFragment historyFragment = this.fragment;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                // Multi-market builds filter on the current bank. Other builds clear the filter by
                // passing null.
                if (historyFragment.getConfigurationParameters().isMultiMarket()) {
                    historyFragment.getViewModel2().selectProfile("FILTER_CURRENT_BANK");
                } else {
                    historyFragment.getViewModel2().selectProfile(null);
                }
                return;
            }
            default: {
                SecureAuthHistoryFragment historyFragment = this.fragment;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                historyFragment.getViewModel2().refresh(false, false);
                return;
            }
        }
    }
}
