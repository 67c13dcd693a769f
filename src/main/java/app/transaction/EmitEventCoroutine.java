/*
 * Coroutine body that publishes one transaction event to the settings view model. create copies
 * the view model and event into a new instance bound to the given continuation. invoke builds that
 * instance and runs it at once. invokeSuspend does a single LiveData write and finishes without
 * suspending.
 */
package app.transaction;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import base.Event;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmitEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;
    public final TransactionEvent event;

    @Override
    public final Object invoke(Object o1, Object o2) {
        CoroutineScope scope = (CoroutineScope) o1;
        // A new instance for each run keeps it bound to its own continuation.
        EmitEventCoroutine coroutine = (EmitEventCoroutine) create(scope, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EmitEventCoroutine(this.viewModel, this.event, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure passed in as the result before emitting. LiveData.setValue must run
        // on the main thread, which sendEvent provides by launching on the main dispatcher.
        ResultKt.throwOnFailure(result);
        // Wrapping the event in Event lets observers handle it at most once, even after
        // re-subscribing.
        viewModel.mutableEvents.setValue(new Event(event));
        return Unit.INSTANCE;
    }

    public EmitEventCoroutine(SettingsViewModel settingsViewModel, TransactionEvent event, Continuation completion) {
        // Arity 2 matches the scope-and-continuation shape of Function2.
        super(2, completion);
        this.viewModel = settingsViewModel;
        this.event = event;
    }
}
