/*
 * The coroutine body that CreatePinCodeViewModel.handleAction launches on the main dispatcher. It
 * wraps the action in an Event and sets it on mutableAction, which the view model also exposes as
 * action. It has no suspension point, so a single invokeSuspend call runs it to the end.
 */
package app.pin;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import base.Event;

public final class PinActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PinAction action;
    public final CreatePinCodeViewModel viewModel;

    public PinActionCoroutine(CreatePinCodeViewModel viewModel, PinAction pinAction, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.action = pinAction;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invocation works on a fresh copy from create, so one launched instance is never
        // resumed twice.
        PinActionCoroutine s = (PinActionCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit res = Unit.INSTANCE;
        s.invokeSuspend(res);
        return res;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        return new PinActionCoroutine(this.viewModel, this.action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any value is published.
        ResultKt.throwOnFailure(result);
        // LiveData.setValue must run on the main thread, which the Dispatchers.getMain launch
        // provides.
        this.viewModel.mutableAction.setValue(new Event(this.action));
        return Unit.INSTANCE;
    }
}
