package app.nav.args;

import A5.o_2;

import T5.E_2;

import androidx.lifecycle.S_2;

import app.coroutines.cancel.A_2;
import app.coroutines.cancel.G_2;
import app.coroutines.cancel.x;

/**
 * Coroutine that reports the app version to the view as an UpdateView action.
 */
public final class LoadProfileCoroutine extends G5.i implements N5.c_2 {

    public final ProfileOverviewViewModel viewModel;

    public LoadProfileCoroutine(ProfileOverviewViewModel viewModel, E5.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final E5.d_2 p(E5.d_2 continuation, Object value) {
        return new LoadProfileCoroutine(viewModel, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        x coroutineScope = (x) scope;
        LoadProfileCoroutine coroutine = (LoadProfileCoroutine) p((E5.d_2) continuation, coroutineScope);
        o_2 unit = o_2.a;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object result) {
        F5.a_2 suspended = F5.a_2.COROUTINE_SUSPENDED;
        E_2.f(result);
        ProfileOverviewViewModel profileOverviewViewModel = this.viewModel;
        // The version comes from the view model's fixed field.
        UpdateView updateView = new UpdateView(profileOverviewViewModel.version);
        L0.a_2 viewModelScope = S_2.h(profileOverviewViewModel);
        m7.f_2 defaultDispatcher = G_2.a;
        // Emission is launched on the view model scope, so it is cancelled when the view model is
        // cleared.
        A_2.k(viewModelScope, k7.o_2.a, null, new EmitActionCoroutine(profileOverviewViewModel, updateView, null), 2);
        return o_2.a;
    }
}
