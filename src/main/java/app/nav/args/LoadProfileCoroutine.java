/*
 * The body launched by ProfileOverviewViewModel.loadProfile. It reads the view model's version
 * string and wraps it in an UpdateView. It then launches EmitActionCoroutine in the view model's
 * scope on the main dispatcher to publish that action. invoke builds a fresh copy for the given
 * continuation and runs invokeSuspend once.
 */
package app.nav.args;

import kotlin.Unit;

import kotlin.ResultKt;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadProfileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProfileOverviewViewModel viewModel;

    public LoadProfileCoroutine(ProfileOverviewViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadProfileCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        LoadProfileCoroutine coroutine = (LoadProfileCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume result carries a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        ProfileOverviewViewModel profileOverviewViewModel = this.viewModel;
        UpdateView updateView = new UpdateView(profileOverviewViewModel.version);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(profileOverviewViewModel);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The emit runs as its own child of viewModelScope, so it is cancelled along with that
        // scope when the view model is cleared.
        BuildersKt.launch(viewModelScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new EmitActionCoroutine(profileOverviewViewModel, updateView, null));
        return Unit.INSTANCE;
    }
}
