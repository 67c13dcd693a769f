/*
 * Continuation object with which ProfileRepository.resumeZ is entered again after a suspension.
 * result holds the resumed value; delegate is not written here.
 */
package app.resume;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStepQ extends ContinuationImpl {
  public int state;

  public Object result;

  public ProfileRepository delegate;

  public final ProfileRepository owner;

  public ResumeStepQ(ProfileRepository owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit of state is set, then resumeZ is called with two nulls and this object.
    this.state |= Integer.MIN_VALUE;
    return this.owner.resumeZ(null, null, this);
  }
}
