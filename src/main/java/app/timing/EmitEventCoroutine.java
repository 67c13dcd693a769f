package app.timing;

import T5.E_2;

import androidx.lifecycle.D_2;

import app.presentation.base.EventWrapper;

import app.coroutines.cancel.x;

public final class EmitEventCoroutine extends G5.i implements N5.c_2 {
    public final ValidationViewModel viewModel;
    public final ValidationEvent event;

    public EmitEventCoroutine(ValidationViewModel viewModel, ValidationEvent event, E5.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.event = event;
    }

    public Object i(Object p1, Object p2) {
        return ((EmitEventCoroutine) p((E5.d_2) p2, (x) p1)).r(A5.o_2.a);
    }

    public E5.d_2 p(E5.d_2 completion, Object object) {
        return new EmitEventCoroutine(this.viewModel, this.event, completion);
    }

    /**
     * Posts the event wrapped once, so an observer that rotates does not replay it.
     */
    public Object r(Object object) {
        F5.a_2 suspended = F5.a_2.COROUTINE_SUSPENDED;
        E_2.f(object);
        D_2 d = this.viewModel.mutableEvents;
        d.j(new EventWrapper(this.event));
        return A5.o_2.a;
    }
}
