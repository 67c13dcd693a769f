/*
 * Runs once as a coroutine body that sets a new base Event wrapping the stored onboarding event on
 * the view model's mutableEvents, then completes with Unit. invoke builds a fresh copy through
 * create, bound to the given completion, and runs that copy.
 */
package app.onboarding;

import base.Event;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class EventEmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EventViewModel viewModel;

    public final app.onboarding.Event event;

    public EventEmitCoroutine(EventViewModel eventViewModel, app.onboarding.Event event, Continuation continuation) {
        // Arity 2 matches the scope and completion arguments that invoke takes.
        super(2, continuation);
        this.viewModel = eventViewModel;
        this.event = event;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EventEmitCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EventEmitCoroutine(this.viewModel, this.event, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the incoming result; the body has no suspension point, so
        // it finishes in this one call.
        ResultKt.throwOnFailure(result);
        this.viewModel.mutableEvents.setValue(new Event(this.event));
        return Unit.INSTANCE;
    }
}
