/*
 * Splash event wrapping one non-null WLTAException; equality and hashing defer entirely to the
 * exception's own equals and hashCode.
 */
package app.profiles;

import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends SplashEvent {
  public final WLTAException exception;

  public ShowError(WLTAException exception) {
    super();
    // A null exception throws at construction, so hashCode never has to guard against null.
    Intrinsics.checkNotNullParameter(exception, "exception");
    this.exception = exception;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    else if (!(other instanceof ShowError)) {
      return false;
    }
    else {
      ShowError that = (ShowError)other;
      // Two events are equal only when their exceptions are equal by the exception's own equals.
      if (!Intrinsics.areEqual(this.exception, that.exception)) {
        return false;
      }
      else {
        return true;
      }
    }
  }

  public int hashCode() {
    return this.exception.hashCode();
  }

  public String toString() {
    return "ShowError(exception=" + this.exception + ")";
  }
}
