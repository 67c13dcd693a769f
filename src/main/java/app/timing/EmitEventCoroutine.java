/*
 * Delivers one ValidationEvent to the view model's event stream as a two-argument suspend lambda.
 * create binds a fresh copy of the view model and event to a new continuation, and invoke builds
 * that copy and runs it. invokeSuspend wraps the event in an Event and sets it on mutableEvents,
 * never suspending, so it finishes on its first resumption.
 */
package app.timing;

import kotlin.ResultKt;

import androidx.lifecycle.MutableLiveData;

import base.Event;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmitEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ValidationViewModel viewModel;
    public final ValidationEvent event;

    public EmitEventCoroutine(ValidationViewModel viewModel, ValidationEvent event, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.event = event;
    }

    public Object invoke(Object p1, Object p2) {
        return ((EmitEventCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public Continuation create(Object object, Continuation completion) {
        return new EmitEventCoroutine(this.viewModel, this.event, completion);
    }

    public Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine is resumed with a failed result, before any value
        // is set.
        ResultKt.throwOnFailure(object);
        MutableLiveData d = this.viewModel.mutableEvents;
        // LiveData.setValue must run on the main thread; ValidationViewModel.emit launches this on
        // Dispatchers.getMain for that reason.
        d.setValue(new Event(this.event));
        return Unit.INSTANCE;
    }
}
