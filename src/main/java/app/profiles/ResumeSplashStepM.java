/*
 * Continuation object with which ProfileViewModel.selectProfile is entered again after it
 * suspends. Its public slots for an index, two ids, a view model and an iterator are not written
 * here and are left for that method.
 */
package app.profiles;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeSplashStepM extends ContinuationImpl {
  public int state;

  public int index;

  public String seaId;

  public String transactionId;

  public Object result;

  public ProfileViewModel delegate;

  public Iterator iterator;

  public final ProfileViewModel owner;

  public ResumeSplashStepM(ProfileViewModel owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit of state is set before selectProfile is called again with two nulls and this
    // object.
    this.state |= Integer.MIN_VALUE;
    return this.owner.selectProfile(null, null, this);
  }
}
