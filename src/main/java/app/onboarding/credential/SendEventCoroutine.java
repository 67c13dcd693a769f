/*
 * Suspend block that publishes one OnboardingEvent to the view model's event LiveData when
 * launched, and finishes without ever suspending.
 */
package app.onboarding.credential;

import base.Event;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SendEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingEvent event;
    public final CredentialQrCodeViewModel viewModel;

    public SendEventCoroutine(CredentialQrCodeViewModel viewModel, OnboardingEvent event, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each invoke builds a fresh copy bound to the given continuation and runs its body at
        // once.
        return ((SendEventCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the view model and the event; the scope argument is not kept.
        return new SendEventCoroutine(this.viewModel, this.event, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block was resumed with a failure, so a failed start never posts an
        // event.
        ResultKt.throwOnFailure(obj);
        // Each send wraps the event in a new one-shot Event.
        this.viewModel.mutableEvent.setValue(new Event(this.event));
        // Returning Unit completes the block at once.
        return Unit.INSTANCE;
    }
}
