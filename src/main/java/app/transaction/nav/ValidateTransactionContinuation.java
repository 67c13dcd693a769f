/*
 * Holds the resume state for TransactionViewModel.loadProfileName. invokeSuspend stores the resume
 * value in result, sets the sign bit of label while keeping its lower bits, and calls
 * loadProfileName again with this object.
 */
package app.transaction.nav;

import continuations.ResumeCallback;
import coroutines.ContinuationStep;

public final class ValidateTransactionContinuation extends ContinuationStep {
    public Object result;
    public int label;
    public final TransactionViewModel viewModel;

    public ValidateTransactionContinuation(TransactionViewModel viewModel, ResumeCallback completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TransactionViewModel.loadProfileName(this.viewModel, this);
    }
}
