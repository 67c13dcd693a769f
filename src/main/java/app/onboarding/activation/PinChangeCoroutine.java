/*
 * Coroutine body that delivers one PinChangeAction to the ActivationViewModel by wrapping it in an
 * Event and setting it as the value of the view model's events holder. invoke builds a fresh copy
 * through create, bound to the given continuation, and runs it at once. The body never suspends,
 * so the event is set before invoke returns Unit.
 */
package app.onboarding.activation;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import base.Event;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PinChangeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PinChangeAction event;
    public final ActivationViewModel viewModel;

    public PinChangeCoroutine(ActivationViewModel activationViewModel, PinChangeAction pinChangeAction, Continuation completion) {
        super(2, completion);
        this.viewModel = activationViewModel;
        this.event = pinChangeAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PinChangeCoroutine pinChangeCoroutine = (PinChangeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pinChangeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PinChangeCoroutine(this.viewModel, this.event, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value is a failed Result, so no event is posted in that case.
        ResultKt.throwOnFailure(obj);
        this.viewModel.events.setValue(new Event(this.event));
        return Unit.INSTANCE;
    }
}
