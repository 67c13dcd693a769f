/*
 * Holds suspended state for TransactionViewModel.refreshTransactions. On resume it stores the
 * value in result, flags resultState and calls refreshTransactions on the same view model with
 * null and itself.
 */
package app.history.ui;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public List items;
    public TransactionViewModel savedModel;
    public Object result;
    public int resultState;
    public final TransactionViewModel viewModel;

    public ViewModelContinuation(TransactionViewModel transactionViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = transactionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing with Integer.MIN_VALUE makes resultState negative; for example, 0 becomes
        // -2147483648.
        this.resultState |= Integer.MIN_VALUE;
        return this.viewModel.refreshTransactions(null, this);
    }
}
