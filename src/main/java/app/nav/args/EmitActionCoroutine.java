/*
 * Publishes one profile action to the view model's live state, wrapped in an Event;
 * LoadProfileCoroutine builds it with an UpdateView. invoke makes a fresh copy bound to the given
 * continuation and runs invokeSuspend once on it. That copy rethrows a failed resume result before
 * setting the value.
 */
package app.nav.args;

import kotlin.Unit;

import base.Event;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmitActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProfileOverviewViewModel viewModel;
    public final ProfileViewAction action;

    public EmitActionCoroutine(ProfileOverviewViewModel viewModel, ProfileViewAction profileViewAction, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.action = profileViewAction;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EmitActionCoroutine(viewModel, action, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        EmitActionCoroutine coroutine = (EmitActionCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // MutableLiveData.setValue must run on the main thread, which is why the launcher passes
        // Dispatchers.getMain().
        viewModel.mutableState.setValue(new Event(action));
        return Unit.INSTANCE;
    }
}
