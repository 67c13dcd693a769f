/*
 * A result holding a code, a label and an activationInError flag; true is passed to the superclass
 * constructor. equals checks the code, then the label, then the flag, and stops at the first
 * mismatch. hashCode folds all three fields with multiplier 31, so instances that differ only in
 * the flag are unequal and usually hash apart.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class IncorrectPINDuringEnrolmentWithCallback extends AuthResult {
  /**
   * Part of equality and hashing, so two otherwise identical results with different flags are
   * distinct keys.
   */
  public final boolean activationInError;
  
  public final String code;
  
  public final String label;
  
  public IncorrectPINDuringEnrolmentWithCallback(String code, String label, boolean activationInError) {
     super(true);
     this.code = code;
     this.label = label;
     this.activationInError = activationInError;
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
        if(!(other instanceof IncorrectPINDuringEnrolmentWithCallback)) {
           return false;
        } else {
           IncorrectPINDuringEnrolmentWithCallback that = (IncorrectPINDuringEnrolmentWithCallback)other;
           if(!Intrinsics.areEqual(this.code, that.code)) {
              return false;
           } else {
              // The flag is compared with == only after both strings matched.
              return !Intrinsics.areEqual(this.label, that.label)?false:(this.activationInError == that.activationInError?equal:false);
           }
        }
     } else {
        return equal;
     }
  }
  
  @Override
  public final int hashCode() {
     // Boolean.hashCode gives 1231 for true and 1237 for false. With code "a", label "b" and true,
     // the result is 3105 * 31 + 1231 = 97486.
     return (this.code.hashCode() * 31 + this.label.hashCode()) * 31 + Boolean.hashCode(this.activationInError);
  }
  
  @Override
  public final String toString() {
     StringBuilder builder = new StringBuilder();
     // The printed prefix is TAIncorrectPINDuringEnrolmentWithCallback, not the class name.
     builder.append("TAIncorrectPINDuringEnrolmentWithCallback(code=");
     builder.append(this.code);
     builder.append(", label=");
     builder.append(this.label);
     builder.append(", activationInError=");
     builder.append(this.activationInError);
     builder.append(')');
     return builder.toString();
  }
}
