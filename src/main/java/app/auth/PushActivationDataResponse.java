/*
 * Wraps one result for a push-activation-data reply, and takes its equality, hash and text from
 * that result alone.
 */
package app.auth;

import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;
import reporting.ErrorReporter;

public final class PushActivationDataResponse {
  public final AuthResult result;

  /**
   * Accepts any AuthResult, error or success, unlike the cancel and register wrappers, whose
   * constructors take one specific result type.
   */
  public PushActivationDataResponse(AuthResult result) {
    this.result = result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PushActivationDataResponse c)) {
      return false;
    }
    return Intrinsics.areEqual(this.result, c.result);
  }

  public int hashCode() {
    // Delegates to the wrapped result, so the result must be non-null for hashing.
    return this.result.hashCode();
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("TAPushActivationDataResponse(result=");
    return ErrorReporter.describe(sb, this.result, ")");
  }
}
