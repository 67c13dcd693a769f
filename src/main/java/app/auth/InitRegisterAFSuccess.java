/*
 * An immutable code-and-label result created through the superclass no-argument constructor.
 * Equality needs the same class and equal strings, and hashCode mixes both strings with the 31
 * multiplier so it stays consistent with equals.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class InitRegisterAFSuccess extends AuthResult {
  public final String code;
  public final String label;
  
  /**
   * No argument is passed to super here, in contrast to the error types in this package that pass
   * true.
   */
  public InitRegisterAFSuccess(String code, String label) {
     this.code = code;
     this.label = label;
  }
  
  @Override
  public final String getCode() {
     return this.code;
  }
  
  @Override
  public final String getLabel() {
     return this.label;
  }
  
  @Override
  public final boolean equals(Object other) {
     boolean same = this == other;
     boolean equal = true;
     if(!same) {
        if(!(other instanceof InitRegisterAFSuccess)) {
           return false;
        } else {
           InitRegisterAFSuccess that = (InitRegisterAFSuccess)other;
           // Null-safe comparison of the code first, then the label.
           return Intrinsics.areEqual(this.code, that.code)?(Intrinsics.areEqual(this.label, that.label)?equal:false):false;
        }
     } else {
        return equal;
     }
  }
  
  @Override
  public final int hashCode() {
     // Throws on a null field. Code "a" and label "b" give 3105.
     return this.code.hashCode() * 31 + this.label.hashCode();
  }
  
  @Override
  public final String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("InitRegisterAFSuccess(code=");
     builder.append(this.code);
     builder.append(", label=");
     builder.append(this.label);
     builder.append(')');
     return builder.toString();
  }
}
