/*
 * Wraps the outcome of refusing an authentication, and takes its equality, hash and text from that
 * result alone.
 */
package app.auth;

import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;
import reporting.ErrorReporter;

public final class RefuseAuthenticationResponse {
  public final AuthResult result;

  /**
   * Only a RefuseAuthenticationOk can be stored through this constructor, so error results cannot
   * be wrapped by this type.
   */
  public RefuseAuthenticationResponse(RefuseAuthenticationOk result) {
    this.result = result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RefuseAuthenticationResponse c)) {
      return false;
    }
    return Intrinsics.areEqual(this.result, c.result);
  }

  public int hashCode() {
    // The wrapped result's hash is returned unchanged, and a null result throws
    // NullPointerException.
    return this.result.hashCode();
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("TARefuseAuthenticationResponse(result=");
    return ErrorReporter.describe(sb, this.result, ")");
  }
}
