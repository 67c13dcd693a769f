/*
 * A code-and-label result whose superclass constructor receives true. Instances compare equal only
 * to the same class with equal strings. hashCode multiplies the code hash by 31 and adds the label
 * hash, consistent with that equality, and toString prints both fields after the class name.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class GetContextFailedTxAlreadyValidated extends AuthResult {
  public final String code;
  public final String label;
  
  public GetContextFailedTxAlreadyValidated(String code, String label) {
     super(true);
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
        // Instances of other result types never match, even when they carry the same strings.
        if(!(other instanceof GetContextFailedTxAlreadyValidated)) {
           return false;
        } else {
           GetContextFailedTxAlreadyValidated that = (GetContextFailedTxAlreadyValidated)other;
           // The label is compared only when the codes are equal. Intrinsics.areEqual accepts
           // nulls on either side.
           return Intrinsics.areEqual(this.code, that.code)?(Intrinsics.areEqual(this.label, that.label)?equal:false):false;
        }
     } else {
        return equal;
     }
  }
  
  @Override
  public final int hashCode() {
     // Code "a" and label "b" yield 3105. Both fields must be non-null or this line throws.
     return this.code.hashCode() * 31 + this.label.hashCode();
  }
  
  @Override
  public final String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("GetContextFailedTxAlreadyValidated(code=");
     builder.append(this.code);
     builder.append(", label=");
     builder.append(this.label);
     builder.append(')');
     return builder.toString();
  }
}
