package app.transaction;

import T5.E_2;

import app.coroutines.cancel.x;

import app.presentation.base.ConsumableEvent;

/**
 * One-shot coroutine that posts a single event to the view model's event stream and then finishes
 * without suspending.
 */
public final class EmitEventCoroutine extends G5.i implements N5.c_2 {
    public final SettingsViewModel viewModel;
    public final TransactionEvent event;

    @Override
    public final Object i(Object o1, Object o2) {
        x scope = (x) o1;
        EmitEventCoroutine coroutine = (EmitEventCoroutine) p((E5.d_2) o2, scope);
        A5.o_2 unit = A5.o_2.a;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final E5.d_2 p(E5.d_2 completion, Object value) {
        return new EmitEventCoroutine(this.viewModel, this.event, completion);
    }

    @Override
    public final Object r(Object result) {
        F5.a_2 suspended = F5.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure result passed in on resumption before anything is emitted.
        E_2.f(result);
        // Wrapping the event in ConsumableEvent lets observers handle it at most once, even after
        // re-subscribing.
        viewModel.mutableEvents.j(new ConsumableEvent(event));
        return A5.o_2.a;
    }

    public EmitEventCoroutine(SettingsViewModel settingsViewModel, TransactionEvent event, E5.d_2 completion) {
        super(2, completion);
        this.viewModel = settingsViewModel;
        this.event = event;
    }
}
