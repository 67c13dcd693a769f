/*
 * Handles taps on the two action buttons of a transaction row: type 0 serves the first button and
 * any other type serves the second. Both paths ignore the tap while configurationParameters
 * reports a TA in progress. Otherwise each casts the holder's listener to
 * SecureAuthHistoryFragment, sets the fragment view model's profileName from its
 * transactionContexts map and launches a task in the view model's scope behind a
 * TransactionErrorHandler.
 */
package app.history.ui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.auth.TransactionEntity;
import app.presentation.base.TaProfileViewModel;

import com.talnora.ta.whitelabel.v2.presentation.view.transaction.history.SecureAuthHistoryFragment;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionClickListener implements View.OnClickListener {
    public final int type;
    public final TransactionViewHolder holder;
    public final Pair transactionWithContext;

    public TransactionClickListener(TransactionViewHolder transactionViewHolder, Pair transactionWithContext, int type) {
        this.type = type;
        this.holder = transactionViewHolder;
        this.transactionWithContext = transactionWithContext;
    }

    @Override
    public final void onClick(View view) {
        String str;
        switch (this.type) {
            case 0:
                TransactionViewHolder transactionViewHolder = this.holder;
                Intrinsics.checkNotNullParameter(transactionViewHolder, "this$0");
                Pair transactionWithContext = this.transactionWithContext;
                Intrinsics.checkNotNullParameter(transactionWithContext, "$transactionWithContext");
                // While isProcessingTA is true the click falls through to return, so this row
                // cannot start a second request while one is running.
                if (!transactionViewHolder.configurationParameters.isProcessingTA()) {
                    // transactionWithContext pairs the TransactionEntity (first) with its context
                    // wrapper (second), and only the entity is used here.
                    str = ((TransactionEntity) transactionWithContext.getFirst()).transactionId;
                    // The cast throws ClassCastException if the holder was given any other
                    // HistoryListener.
                    SecureAuthHistoryFragment secureAuthHistoryFragment = (SecureAuthHistoryFragment) transactionViewHolder.listener;
                    secureAuthHistoryFragment.getClass();
                    Intrinsics.checkNotNullParameter(str, "transactionId");
                    TransactionHistoryViewModel viewModel = secureAuthHistoryFragment.getViewModel();
                    LinkedHashMap linkedHashMap = viewModel.transactionContexts;
                    // With an empty map, profileName keeps its earlier value. With a non-empty map
                    // that lacks this id, get returns null and profileName becomes null.
                    if (!linkedHashMap.isEmpty()) {
                        viewModel.profileName = (String) linkedHashMap.get(str);
                    }
                    // Only the first-button branch emits eventFour before launching; the second
                    // launches directly.
                    viewModel.emit(SimpleEvent.eventFour);
                    // The TransactionErrorHandler mode (0 here, 2 below) sets how the launched task
                    // reports back to the view model.
                    TaProfileViewModel.launchInScope(ViewModelKt.getViewModelScope(viewModel), new TransactionErrorHandler(viewModel, 0), new ThreeDsUrlFetcher(null, str, viewModel));
                    return;
                }
                return;
            default:
                TransactionViewHolder otherViewHolder = this.holder;
                Intrinsics.checkNotNullParameter(otherViewHolder, "this$0");
                Pair otherTransactionWithContext = this.transactionWithContext;
                Intrinsics.checkNotNullParameter(otherTransactionWithContext, "$transactionWithContext");
                if (!otherViewHolder.configurationParameters.isProcessingTA()) {
                    TransactionEntity transactionEntity = (TransactionEntity) otherTransactionWithContext.getFirst();
                    SecureAuthHistoryFragment historyFragment = (SecureAuthHistoryFragment) otherViewHolder.listener;
                    historyFragment.getClass();
                    Intrinsics.checkNotNullParameter(transactionEntity, "transactionEntity");
                    TransactionHistoryViewModel historyViewModel = historyFragment.getViewModel();
                    LinkedHashMap contexts = historyViewModel.transactionContexts;
                    if (!contexts.isEmpty()) {
                        historyViewModel.profileName = (String) contexts.get(transactionEntity.transactionId);
                    }
                    // The second button passes the whole TransactionEntity to
                    // TransactionStatusHandler, while the first passes only its transactionId to
                    // ThreeDsUrlFetcher.
                    TaProfileViewModel.launchInScope(ViewModelKt.getViewModelScope(historyViewModel), new TransactionErrorHandler(historyViewModel, 2), new TransactionStatusHandler(historyViewModel, transactionEntity));
                    return;
                }
                return;
        }
    }
}
