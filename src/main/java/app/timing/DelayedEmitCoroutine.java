/*
 * Runs as a two-argument suspend lambda: invoke builds a fresh copy bound to the same view model
 * and drives it through invokeSuspend, whose label records whether the delay has been started.
 */
package app.timing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Follow-up of the validation animation: waits DELAY_MS after the animation has ended, then tells
 * the screen to close with FingerprintState.DISMISSED. Cancelled with the view model's scope, in
 * which case nothing is emitted.
 */
public final class DelayedEmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long DELAY_MS = 1000L;

    public final ValidationViewModel viewModel;
    public int label;

    public DelayedEmitCoroutine(ValidationViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    public Object invoke(Object p1, Object p2) {
        // The instance invoke is called on is not run itself: create makes a new coroutine for the
        // given continuation, started with Unit.
        return ((DelayedEmitCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public Continuation create(Object object, Continuation completion) {
        return new DelayedEmitCoroutine(this.viewModel, completion);
    }

    public Object invokeSuspend(Object object) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first run, 1 a resumption after the delay, and any other value a
        // resumption without a start.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(object);
                // Set before delay so that, when delay suspends and later resumes this
                // continuation, case 1 is taken.
                this.label = 1;
                if (DelayKt.delay(DELAY_MS, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(object);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached when delay returns without suspending or after a normal resumption; a failure
        // passed in is rethrown by throwOnFailure above, so emit is skipped.
        this.viewModel.emit(FingerprintState.DISMISSED);
        return Unit.INSTANCE;
    }
}
