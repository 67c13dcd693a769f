package app.transaction.nav;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.talnora.ta.whitelabel.v2.presentation.view.transaction.validation.contextual.ContextualValidateTransactionBottomSheet;

import app.presentation.base.TaProfileViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.auth.SdkContextEntity;

public final class ValidationClickListener implements View.OnClickListener {
    public final int action;
    public final ContextualValidateTransactionBottomSheet sheet;
    public final ValidationEvent event;

    public ValidationClickListener(ContextualValidateTransactionBottomSheet bottomSheet, ValidationEvent event, int i) {
        this.action = i;
        this.sheet = bottomSheet;
        this.event = event;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 refuses through a coroutine; every other value publishes the result straight
        // away, which goes on to the PIN or biometry screen.
        switch (action) {
            default:
                ContextualValidateTransactionBottomSheet bottomSheet = this.sheet;
                Intrinsics.checkNotNullParameter(bottomSheet, "this$0");
                ValidationEvent event = this.event;
                Intrinsics.checkNotNullParameter(event, "$event");
                TransactionViewModel viewModel = bottomSheet.getTransactionViewModel();
                // Event must be an UpdateView, or the cast throws ClassCastException.
                viewModel.publishTransactionResult(((UpdateView) event).transaction, ((UpdateView) event).contextWrapper, ((UpdateView) event).isBioEnabled);
                return;
            case 0:
                ContextualValidateTransactionBottomSheet bottomSheet2 = this.sheet;
                Intrinsics.checkNotNullParameter(bottomSheet2, "this$0");
                ValidationEvent event2 = this.event;
                Intrinsics.checkNotNullParameter(event2, "$event");
                TransactionViewModel viewModel2 = bottomSheet2.getTransactionViewModel();
                // Refuses the operation on its first context only; an empty list throws
                // IndexOutOfBoundsException before the launch. Runs in the view-model scope, so the
                // work stops when the view model is cleared, and failures go to handleError.
                viewModel2.refuseTransaction(((UpdateView) event2).transaction, ((UpdateView) event2).contextWrapper);
                return;
        }
    }
}
