/*
 * Suspend lambda that wraps one SplashEvent in a NavigationEvent and emits it through the owning
 * view model's mutableState. invoke builds a fresh copy bound to the caller's continuation and
 * runs its body immediately with Unit.
 */
package app.profiles;

import app.presentation.base.NavigationEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SplashNavigationEffect extends SuspendLambda implements Function2 {
  public final SplashEvent event;

  public final ProfileViewModel owner;

  public SplashNavigationEffect(ProfileViewModel owner, SplashEvent event, Continuation completion) {
    super(2, completion);
    this.owner = owner;
    this.event = event;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    // The copy shares the same owner and event; the value argument is not used.
    return new SplashNavigationEffect(this.owner, this.event, completion);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    SplashNavigationEffect effect = (SplashNavigationEffect)this.create(scope, (Continuation)continuation);
    Unit unit = Unit.INSTANCE;
    // Whatever invokeSuspend returns is discarded, and Unit is returned to the caller in every
    // case.
    effect.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // A failed result is rethrown here, before anything is emitted.
    ResultKt.throwOnFailure(result);
    this.owner.mutableState.emit(new NavigationEvent(this.event));
    return Unit.INSTANCE;
  }
}
