/*
 * Continuation object with which ProfileViewModel.fetchAppIdent is entered again; the resumed
 * value is kept in result.
 */
package app.profiles;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeSplashStepO extends ContinuationImpl {
  public int state;

  public Object result;

  public final ProfileViewModel owner;

  public ResumeSplashStepO(ProfileViewModel owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit of state is set first, then fetchAppIdent receives this object as its
    // continuation.
    this.state |= Integer.MIN_VALUE;
    return this.owner.fetchAppIdent(this);
  }
}
