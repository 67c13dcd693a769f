/*
 * Wraps one result for a PIN registration reply, and takes its equality, hash and text from that
 * result alone.
 */
package app.auth;

import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;
import reporting.ErrorReporter;

public final class RegisterPinResponse {
  public final AuthResult result;

  /**
   * Only a TAOk is accepted, while the field is typed AuthResult.
   */
  public RegisterPinResponse(TAOk result) {
    this.result = result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RegisterPinResponse b)) {
      return false;
    }
    return Intrinsics.areEqual(this.result, b.result);
  }

  public int hashCode() {
    // Returns the result's hash unchanged, so a null result fails here with NullPointerException.
    return this.result.hashCode();
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("TARegisterPinResponse(result=");
    return ErrorReporter.describe(sb, this.result, ")");
  }
}
