/*
 * Continuation object for the static ProfileViewModel.refreshProfiles, which receives the owning
 * view model as an explicit argument. Slots for a profile list, an id, an index and an iterator
 * are not written here.
 */
package app.profiles;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeSplashStepR extends ContinuationImpl {
  public int state;

  public int index;

  public String seaId;

  public Object result;

  public List profiles;

  public ProfileViewModel delegate;

  public Iterator iterator;

  public final ProfileViewModel owner;

  public ResumeSplashStepR(ProfileViewModel owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit of state is set before refreshProfiles is re-entered with owner and this
    // object.
    this.state |= Integer.MIN_VALUE;
    return ProfileViewModel.refreshProfiles(this.owner, this);
  }
}
