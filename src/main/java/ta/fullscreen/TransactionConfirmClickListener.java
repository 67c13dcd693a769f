/*
 * Click listener that passes a fixed transaction, context wrapper and notify flag to the
 * fragment's view model confirmation.
 */
package ta.fullscreen;

import android.view.View;

import com.talnora.ta.whitelabel.v2.presentation.view.transaction.fullscreen.FullScreenTransactionFragment;

import app.auth.SdkContextWrapperEntity;
import app.auth.TransactionEntity;

public final class TransactionConfirmClickListener implements View.OnClickListener {
    public final FullScreenTransactionFragment fragment;
    public final TransactionEntity transaction;
    public final SdkContextWrapperEntity contextWrapper;
    public final boolean shouldNotify;

    public TransactionConfirmClickListener(FullScreenTransactionFragment fullScreenTransactionFragment, TransactionEntity transactionEntity, SdkContextWrapperEntity sdkContextWrapperEntity, boolean shouldNotify) {
        this.fragment = fullScreenTransactionFragment;
        this.transaction = transactionEntity;
        this.contextWrapper = sdkContextWrapperEntity;
        this.shouldNotify = shouldNotify;
    }

    @Override
    public final void onClick(View view) {
        // The view model is looked up on each click, while the three arguments stay as they were
        // captured at construction.
        this.fragment.getViewModel().confirmTransaction(this.transaction, this.contextWrapper, this.shouldNotify);
    }
}
