package app.nav.args;

import A5.o_2;

import base.Event;

import T5.E_2;

import app.coroutines.cancel.x;

/**
 * Coroutine body that posts one action, wrapped in an Event, to the view model state.
 */
public final class EmitActionCoroutine extends G5.i implements N5.c_2 {

    public final ProfileOverviewViewModel viewModel;
    public final ProfileViewAction action;

    public EmitActionCoroutine(ProfileOverviewViewModel viewModel, ProfileViewAction profileViewAction, E5.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.action = profileViewAction;
    }

    @Override
    public final E5.d_2 p(E5.d_2 continuation, Object value) {
        return new EmitActionCoroutine(viewModel, action, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        x coroutineScope = (x) scope;
        EmitActionCoroutine coroutine = (EmitActionCoroutine) p((E5.d_2) continuation, coroutineScope);
        o_2 unit = o_2.a;
        // Runs the body immediately with a unit result; there is no suspension point.
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object result) {
        F5.a_2 suspended = F5.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure before any state is posted.
        E_2.f(result);
        // Wrapping in Event marks the action as consumable once by the observer.
        viewModel.mutableState.j(new Event(action));
        return o_2.a;
    }
}
