package onboarding;

import base.Event;

import continuation.Continuation;
import coroutineintrinsics.CoroutineSingletons;
import coroutinejvm.SuspendLambda;
import coroutines.CoroutineScope;
import functions.Function2;
import kotlincore.Unit;
import result.ResultUtils;

/**
 * Coroutine body for sendAction: posts the action as a one-shot event on the view model.
 */
public final class SubmitContinuation extends SuspendLambda implements Function2 {
    public final OnboardingCredentialLoginViewModel viewModel;
    public final OnboardingAction action;

    public SubmitContinuation(OnboardingCredentialLoginViewModel onboardingCredentialLoginViewModel, OnboardingAction onboardingAction, Continuation continuation) {
        super(2, continuation);
        this.viewModel = onboardingCredentialLoginViewModel;
        this.action = onboardingAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy for each call so that a single lambda instance can be launched more
        // than once.
        SubmitContinuation submitContinuation = (SubmitContinuation) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        submitContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SubmitContinuation(this.viewModel, this.action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure, before any event is posted.
        ResultUtils.throwOnFailure(obj);
        // setValue must run on the main thread, which is why sendAction launches on the main
        // dispatcher.
        this.viewModel.mutableEvents.setValue(new Event(this.action));
        return Unit.INSTANCE;
    }
}
