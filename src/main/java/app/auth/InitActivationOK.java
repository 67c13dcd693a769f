/*
 * A result carrying a code, a label and an optional keyboardValue, built through the superclass
 * no-argument constructor. equals compares all three fields in order using null-safe checks.
 * hashCode treats a null keyboardValue as 0, so a missing value is allowed there, while code and
 * label must still be non-null.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class InitActivationOK extends AuthResult {
  public final String code;
  public final String keyboardValue;
  public final String label;
  
  /**
   * The parameter order is code, label, keyboardValue, which differs from the field declaration
   * order.
   */
  public InitActivationOK(String code, String label, String keyboardValue) {
     this.code = code;
     this.label = label;
     this.keyboardValue = keyboardValue;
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
        if(!(other instanceof InitActivationOK)) {
           return false;
        } else {
           InitActivationOK that = (InitActivationOK)other;
           if(!Intrinsics.areEqual(this.code, that.code)) {
              return false;
           } else {
              // keyboardValue is compared last. Two null values count as equal.
              return !Intrinsics.areEqual(this.label, that.label)?false:(Intrinsics.areEqual(this.keyboardValue, that.keyboardValue)?equal:false);
           }
        }
     } else {
        return equal;
     }
  }
  
  @Override
  public final int hashCode() {
     // The first two fields are combined and then shifted by 31 to make room for the third.
     int base = (this.code.hashCode() * 31 + this.label.hashCode()) * 31;
     String keyboardValue = this.keyboardValue;
     int keyboardHash;
     // A null keyboardValue contributes 0. Code "a", label "b" and a null keyboardValue therefore
     // give 3105 * 31 + 0 = 96255.
     if(keyboardValue == null) {
        keyboardHash = 0;
     } else {
        keyboardHash = keyboardValue.hashCode();
     }
     return base + keyboardHash;
  }
  
  @Override
  public final String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("TAInitActivationOK(code=");
     builder.append(this.code);
     builder.append(", label=");
     builder.append(this.label);
     builder.append(", keyboardValue=");
     // StringBuilder appends a null keyboardValue as the text "null".
     builder.append(this.keyboardValue);
     builder.append(')');
     return builder.toString();
  }
}
