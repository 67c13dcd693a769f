/*
 * Splash event holding one non-null AuthResult; equals and hashCode both pass straight through to
 * that result.
 */
package app.profiles;

import kotlin.jvm.internal.Intrinsics;

import results.AuthResult;

public final class ShowTAError extends SplashEvent {
  public final AuthResult taError;

  public ShowTAError(AuthResult taError) {
    super();
    // A null taError is rejected here, which lets hashCode dereference it without a check.
    Intrinsics.checkNotNullParameter(taError, "taError");
    this.taError = taError;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    else if (!(other instanceof ShowTAError)) {
      return false;
    }
    else {
      ShowTAError that = (ShowTAError)other;
      if (!Intrinsics.areEqual(this.taError, that.taError)) {
        return false;
      }
      else {
        return true;
      }
    }
  }

  public int hashCode() {
    return this.taError.hashCode();
  }

  public String toString() {
    return "ShowTAError(taError=" + this.taError + ")";
  }
}
