/*
 * Holds suspended state for TransactionViewModel.loadProfileCards and resumes it. invokeSuspend
 * stores the resumed value in result, sets the top bit of label and calls loadProfileCards again
 * with this same object.
 */
package app.history.ui;

import app.auth.TAProfile;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfilesContinuation extends ContinuationImpl {
    public TransactionViewModel model;
    public Object profilesResult;
    public Object result;
    public int label;
    public TAProfile[] profiles;
    public final TransactionViewModel viewModel;

    public ProfilesContinuation(TransactionViewModel transactionViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = transactionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing with Integer.MIN_VALUE makes label negative; for example, 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return TransactionViewModel.loadProfileCards(this.viewModel, this);
    }
}
