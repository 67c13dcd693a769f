/*
 * Continuation object with which ProfileViewModel.logProfileInfo is entered again; the resumed
 * value is kept in result.
 */
package app.profiles;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeSplashStepN extends ContinuationImpl {
  public int state;

  public Object result;

  public final ProfileViewModel owner;

  public ResumeSplashStepN(ProfileViewModel owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit of state is set before the same method is re-entered with this object.
    this.state |= Integer.MIN_VALUE;
    return this.owner.logProfileInfo(this);
  }
}
