/*
 * Error result that asks for an update, carrying a code, a label and a forceUpdate flag; all three
 * take part in equality, hash and text.
 */
package app.auth;

import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;
import reporting.ErrorReporter;

public final class UpdateRequired extends AuthResult {
  public final String code;
  public final String label;
  public final boolean forceUpdate;

  public UpdateRequired(String code, String label, boolean forceUpdate) {
    // Passes true to AuthResult, as the other error results do; forceUpdate is a separate field of
    // this class.
    super(true);
    this.code = code;
    this.label = label;
    this.forceUpdate = forceUpdate;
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
    if (!(other instanceof UpdateRequired c)) {
      return false;
    }
    // The flag is compared as well, so two results with the same code and label but different
    // forceUpdate are unequal.
    return Intrinsics.areEqual(this.code, c.code)
        && Intrinsics.areEqual(this.label, c.label)
        && this.forceUpdate == c.forceUpdate;
  }

  public int hashCode() {
    // Adds the flag's hash (1231 for true, 1237 for false) to ErrorReporter.hashWith applied to 31
    // times the code's hash and the label; code must be non-null.
    return Boolean.hashCode(this.forceUpdate) + ErrorReporter.hashWith(this.code.hashCode() * 31, 31, this.label);
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("TAUpdateRequired(code=");
    sb.append(this.code);
    sb.append(", label=");
    sb.append(this.label);
    sb.append(", forceUpdate=");
    sb.append(this.forceUpdate);
    sb.append(')');
    return sb.toString();
  }
}
