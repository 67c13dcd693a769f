/*
 * A suspendable two-argument block that wraps a ValidationEvent in an Event and sets it on the
 * view model's mutableResult2.
 */
package app.transaction.nav;

import continuations.ResumeCallback;
import coroutines.SuspendBlock;
import lambdas.TwoArgFunction;
import outcomes.SubMenuImpl;
import presentation.Event;
import scopes.TaskScope;
import values.NoValue;

public final class EmitEventCoroutine extends SuspendBlock implements TwoArgFunction {
    public final ValidationEvent event;
    public final TransactionViewModel viewModel;

    public EmitEventCoroutine(TransactionViewModel transactionViewModel, ValidationEvent validationEvent, ResumeCallback completion) {
        // The arity of 2 matches invoke, which takes a scope and a completion.
        super(2, completion);
        this.viewModel = transactionViewModel;
        this.event = validationEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given completion and runs it at once with
        // NoValue.INSTANCE as the resume value; create does not keep the scope.
        return ((EmitEventCoroutine) create((ResumeCallback) obj2, (TaskScope) obj)).invokeSuspend(NoValue.INSTANCE);
    }

    @Override
    public final ResumeCallback create(ResumeCallback completion, Object obj) {
        return new EmitEventCoroutine(this.viewModel, this.event, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through throwOnFailure before the event is published; the block
        // has no suspension point, so it finishes in this one call.
        SubMenuImpl.throwOnFailure(obj);
        this.viewModel.mutableResult2.setValue(new Event(this.event));
        return NoValue.INSTANCE;
    }
}
