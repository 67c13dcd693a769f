/*
 * An immutable code-and-label success result created through the superclass no-argument
 * constructor. The two strings drive equality, hashing and the printed form, so equal pairs behave
 * as the same key.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class RegisterAFSuccess extends AuthResult {
  public final String code;
  public final String label;
  
  public RegisterAFSuccess(String code, String label) {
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
        // A null argument or any other type returns false here.
        if(!(other instanceof RegisterAFSuccess)) {
           return false;
        } else {
           RegisterAFSuccess that = (RegisterAFSuccess)other;
           // Null-safe comparison: the code first, then the label.
           return Intrinsics.areEqual(this.code, that.code)?(Intrinsics.areEqual(this.label, that.label)?equal:false):false;
        }
     } else {
        return equal;
     }
  }
  
  @Override
  public final int hashCode() {
     // For code "a" and label "b" the hash is 3105. A null field throws.
     return this.code.hashCode() * 31 + this.label.hashCode();
  }
  
  @Override
  public final String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("RegisterAFSuccess(code=");
     builder.append(this.code);
     builder.append(", label=");
     builder.append(this.label);
     builder.append(')');
     return builder.toString();
  }
}
