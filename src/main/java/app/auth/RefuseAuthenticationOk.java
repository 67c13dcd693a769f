/*
 * Holds a successful refusal of an authentication as a code and label pair; it calls AuthResult's
 * no-argument constructor, whereas the error results pass true.
 */
package app.auth;

import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class RefuseAuthenticationOk extends AuthResult {
  public final String code;
  public final String label;

  public RefuseAuthenticationOk(String code, String label) {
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
    if (!(other instanceof RefuseAuthenticationOk c)) {
      return false;
    }
    // Null-safe on both fields, so two instances with null codes and equal labels are equal.
    return Intrinsics.areEqual(this.code, c.code)
        && Intrinsics.areEqual(this.label, c.label);
  }

  public int hashCode() {
    // Equals 31 times the code's hash plus the label's hash, so "A" (65) and "B" (66) give 2081; a
    // null code or label throws NullPointerException here.
    return this.label.hashCode() + (this.code.hashCode() * 31);
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("TARefuseAuthenticationOK(code=");
    sb.append(this.code);
    sb.append(", label=");
    return BuilderUtils.appendAndClose(sb, this.label, ")");
  }
}
