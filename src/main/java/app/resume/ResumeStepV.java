/*
 * Continuation object with which TransactionRepository.resumeD is entered again after a
 * suspension. result holds the resumed value; the delegate slot is not written anywhere in this
 * class.
 */
package app.resume;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import messaging.TransactionRepository;

public final class ResumeStepV extends ContinuationImpl {
  public int state;

  public Object result;

  public TransactionRepository delegate;

  public final TransactionRepository owner;

  public ResumeStepV(TransactionRepository owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit of state is set, then resumeD is called with null and this object.
    this.state |= Integer.MIN_VALUE;
    return this.owner.resumeD(null, this);
  }
}
