package app.pin;

import units.Unit;

import continuations.Continuation;

import coroutinestate.CoroutineSingletons;

import lambdas.SuspendLambda;

import functions.Function2;

import results.ResultKt;

import app.coroutines.cancel.CoroutineScope;

import app.presentation.base.Event;

/**
 * One-shot coroutine that publishes a single PinAction as an Event on the view model's mutable
 * action holder.
 */
public final class PinActionCoroutine extends SuspendLambda implements Function2 {
    public final PinAction action;
    public final CreatePinCodeViewModel viewModel;

    public PinActionCoroutine(CreatePinCodeViewModel viewModel, PinAction pinAction, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.action = pinAction;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh copy bound to the given continuation, so each invocation runs on its own
        // instance.
        PinActionCoroutine s = (PinActionCoroutine) p((Continuation) continuation, (CoroutineScope) coroutineScope);
        Unit res = Unit.INSTANCE;
        s.invokeSuspend(res);
        return res;
    }

    @Override
    public final Continuation p(Continuation continuation, Object coroutineScope) {
        return new PinActionCoroutine(this.viewModel, this.action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, so nothing is posted in that case.
        ResultKt.throwOnFailure(result);
        // The action is wrapped in a new Event on every post, so an equal action posted twice
        // stays two separate events.
        this.viewModel.mutableAction.setValue(new Event(this.action));
        return Unit.INSTANCE;
    }
}
