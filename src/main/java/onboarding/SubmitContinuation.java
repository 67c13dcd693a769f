/*
 * Coroutine body launched by sendAction that publishes one onboarding action, wrapped in an Event,
 * through the view model's LiveData. The view model and action are kept as fields so create can
 * build a fresh copy for each start.
 */
package onboarding;

import base.Event;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SubmitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingCredentialLoginViewModel viewModel;
    public final OnboardingAction action;

    public SubmitContinuation(OnboardingCredentialLoginViewModel onboardingCredentialLoginViewModel, OnboardingAction onboardingAction, Continuation continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, continuation);
        this.viewModel = onboardingCredentialLoginViewModel;
        this.action = onboardingAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubmitContinuation submitContinuation = (SubmitContinuation) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        submitContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubmitContinuation(this.viewModel, this.action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any work, so no event is set.
        ResultKt.throwOnFailure(obj);
        // setValue needs the main thread, which holds because sendAction launches on the main
        // dispatcher.
        this.viewModel.mutableEvents.setValue(new Event(this.action));
        return Unit.INSTANCE;
    }
}
