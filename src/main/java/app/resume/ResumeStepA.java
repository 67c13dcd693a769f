/*
 * Continuation object with which AuthService.resumeY is entered again after a suspension. result
 * holds the resumed value; delegate is not written here.
 */
package app.resume;

import auth.AuthService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStepA extends ContinuationImpl {
  public int state;

  public Object result;

  public AuthService delegate;

  public final AuthService owner;

  public ResumeStepA(AuthService owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit of state is set before owner's method is re-entered with this object.
    this.state |= Integer.MIN_VALUE;
    return this.owner.resumeY(this);
  }
}
