/*
 * Error result for a revoked profile, holding a code and label that alone drive its equality, hash
 * and text.
 */
package app.auth;

import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class ProfileRevokedError extends AuthResult {
  public final String code;
  public final String label;

  public ProfileRevokedError(String code, String label) {
    // Passes true to AuthResult, as the other error results beside it do, while ChangePinOk and
    // RefuseAuthenticationOk pass nothing.
    super(true);
    this.code = code;
    this.label = label;
  }

  @Override
  public String getCode() {
    return this.code;
  }

  @Override
  public String getLabel() {
    return this.label;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ProfileRevokedError c)) {
      return false;
    }
    return Intrinsics.areEqual(this.code, c.code)
        && Intrinsics.areEqual(this.label, c.label);
  }

  public int hashCode() {
    // Equals 31 times the code's hash plus the label's hash; "a" (97) and "b" (98) give 3105, and
    // neither field may be null here.
    return this.label.hashCode() + (this.code.hashCode() * 31);
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("TAProfileRevokedError(code=");
    sb.append(this.code);
    sb.append(", label=");
    return BuilderUtils.appendAndClose(sb, this.label, ")");
  }
}
