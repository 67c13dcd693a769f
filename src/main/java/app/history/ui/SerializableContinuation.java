/*
 * Holds suspended state for TransactionViewModel.loadProfileAccounts and resumes it by storing the
 * resumed value, setting the top bit of label and calling loadProfileAccounts again with itself.
 */
package app.history.ui;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SerializableContinuation extends ContinuationImpl {
    public Serializable argument;
    public TransactionViewModel model;
    public Object result;
    public int label;
    public Object value;
    public final TransactionViewModel viewModel;

    public SerializableContinuation(TransactionViewModel transactionViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = transactionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Arguments go continuation first, then null, then the view model. Only result and label
        // are written before the call, and the other mutable fields are not touched here.
        return TransactionViewModel.loadProfileAccounts(this, null, this.viewModel);
    }
}
