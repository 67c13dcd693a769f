/*
 * Wraps one history event in a coroutine body that posts it, inside a BaseEvent, to the view
 * model's liveEvents. The body never suspends, so a single call to invoke runs it to completion.
 */
package app.history.ui;

import app.presentation.base.BaseEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class HistoryEventLambda extends SuspendLambda implements Function2 {
    public final HistoryEvent event;
    public final TransactionViewModel viewModel;

    public HistoryEventLambda(TransactionViewModel transactionViewModel, HistoryEvent historyEvent, Continuation continuation) {
        super(2, continuation);
        this.viewModel = transactionViewModel;
        this.event = historyEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // create builds a fresh copy bound to the given continuation, so the same lambda object
        // can be invoked more than once without sharing coroutine state. The copy runs with Unit
        // as its input, and invoke returns Unit.
        HistoryEventLambda lambda = (HistoryEventLambda) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HistoryEventLambda(this.viewModel, this.event, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.viewModel.liveEvents.post(new BaseEvent(this.event));
        return Unit.INSTANCE;
    }
}
