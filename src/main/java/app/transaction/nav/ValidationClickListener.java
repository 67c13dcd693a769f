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
        // Action 0 validates through a coroutine; every other value publishes the result straight
        // away.
        switch (action) {
            default:
                ContextualValidateTransactionBottomSheet bottomSheet = this.sheet;
                Intrinsics.checkNotNullParameter(bottomSheet, "this$0");
                ValidationEvent event = this.event;
                Intrinsics.checkNotNullParameter(event, "$event");
                // Cast assumes the lazy holder yields a TransactionViewModel.
                TransactionViewModel viewModel = (TransactionViewModel) bottomSheet.transactionViewModel.getValue();
                // Event must be an UpdateView, or the cast throws ClassCastException.
                viewModel.publishTransactionResult(((UpdateView) event).transaction, ((UpdateView) event).contextWrapper, ((UpdateView) event).isBioEnabled);
                return;
            case 0:
                ContextualValidateTransactionBottomSheet bottomSheet2 = this.sheet;
                Intrinsics.checkNotNullParameter(bottomSheet2, "this$0");
                ValidationEvent event2 = this.event;
                Intrinsics.checkNotNullParameter(event2, "$event");
                TransactionViewModel viewModel2 = (TransactionViewModel) bottomSheet2.transactionViewModel.getValue();
                // Takes the first context only; an empty list throws IndexOutOfBoundsException
                // before the launch.
                String contextId = ((SdkContextEntity) ((UpdateView) event2).contextWrapper.contextList.get(0)).contextId;
                // Runs in the view-model scope, so the work stops when the view model is cleared,
                // and failures go to ValidationErrorHandler.
                TaProfileViewModel.launchInScope(ViewModelKt.getViewModelScope(viewModel2), new ValidationErrorHandler(viewModel2, 0), new ValidateTransactionCoroutine(viewModel2, contextId, null));
                return;
        }
    }
}
