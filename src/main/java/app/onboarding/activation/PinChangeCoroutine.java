package app.onboarding.activation;

import T5.E_2;

import app.coroutines.cancel.x;

import E5.d_2;
import F5.a_2;
import N5.c_2;
import A5.o_2;

import base.Event;

/**
 * Coroutine body that forwards the captured action to the view model's events, wrapped in an
 * Event.
 */
public final class PinChangeCoroutine extends G5.i implements c_2 {
    public final PinChangeAction event;
    public final ActivationViewModel viewModel;

    public PinChangeCoroutine(ActivationViewModel activationViewModel, PinChangeAction pinChangeAction, d_2 completion) {
        super(2, completion);
        this.viewModel = activationViewModel;
        this.event = pinChangeAction;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        PinChangeCoroutine pinChangeCoroutine = (PinChangeCoroutine) p((d_2) obj2, (x) obj);
        o_2 unit = o_2.a;
        pinChangeCoroutine.r(unit);
        return unit;
    }

    @Override
    public final d_2 p(d_2 completion, Object obj) {
        // Each start builds a fresh instance with the same view model and action, bound to the new
        // completion.
        return new PinChangeCoroutine(this.viewModel, this.event, completion);
    }

    @Override
    public final Object r(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        E_2.f(obj);
        // Runs to completion without suspending and always returns the unit value.
        this.viewModel.events.j(new Event(this.event));
        return o_2.a;
    }
}
