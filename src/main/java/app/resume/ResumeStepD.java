/*
 * Continuation object with which AuthService.resumeQ is entered again after a suspension. result
 * holds the resumed value; delegate is not written here.
 */
package app.resume;

import auth.AuthService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStepD extends ContinuationImpl {
  public int state;

  public Object result;

  public AuthService delegate;

  public final AuthService owner;

  public ResumeStepD(AuthService owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit of state is set before resumeQ is re-entered with this object.
    this.state |= Integer.MIN_VALUE;
    return this.owner.resumeQ(this);
  }
}
