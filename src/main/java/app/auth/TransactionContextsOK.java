/*
 * A result carrying a code, a label and a SdkContextWrapperEntity, built through the no-argument
 * superclass constructor. equals compares the code, the label and then the wrapper, stopping at
 * the first mismatch. hashCode folds all three fields, so consistency with equals depends on the
 * wrapper's own equals and hashCode agreeing.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class TransactionContextsOK extends AuthResult {
  public final String code;
  
  public final SdkContextWrapperEntity contextWrapper;
  
  public final String label;
  
  /**
   * The constructor takes the wrapper last, although the field is declared between code and label.
   */
  public TransactionContextsOK(String code, String label, SdkContextWrapperEntity contextWrapper) {
     this.code = code;
     this.label = label;
     this.contextWrapper = contextWrapper;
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
        if(!(other instanceof TransactionContextsOK)) {
           return false;
        } else {
           TransactionContextsOK that = (TransactionContextsOK)other;
           if(!Intrinsics.areEqual(this.code, that.code)) {
              return false;
           } else {
              // The wrapper is compared with its own equals, and only after both strings matched.
              return !Intrinsics.areEqual(this.label, that.label)?false:(Intrinsics.areEqual(this.contextWrapper, that.contextWrapper)?equal:false);
           }
        }
     } else {
        return equal;
     }
  }
  
  @Override
  public final int hashCode() {
     // All three fields are dereferenced, so none may be null. The wrapper's hash enters last,
     // multiplied by nothing.
     return (this.code.hashCode() * 31 + this.label.hashCode()) * 31 + this.contextWrapper.hashCode();
  }
  
  @Override
  public final String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("TAGetTransactionContextsOK(code=");
     builder.append(this.code);
     builder.append(", label=");
     builder.append(this.label);
     builder.append(", contextWrapper=");
     builder.append(this.contextWrapper);
     builder.append(')');
     return builder.toString();
  }
}
