/*
 * A final result type that stores a code and a label and constructs its superclass with true.
 * Value equality, hashing and the printed form are all derived from those two strings. Any
 * instance of another class, including the sibling result types with identical fields, never
 * compares equal to it.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class AFAlreadyInitializedError extends AuthResult {
  public final String code;
  public final String label;
  
  public AFAlreadyInitializedError(String code, String label) {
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
        // The exact-type test means a sibling result with the same code and label still compares
        // unequal.
        if(!(other instanceof AFAlreadyInitializedError)) {
           return false;
        } else {
           AFAlreadyInitializedError that = (AFAlreadyInitializedError)other;
           return Intrinsics.areEqual(this.code, that.code)?(Intrinsics.areEqual(this.label, that.label)?equal:false):false;
        }
     } else {
        return equal;
     }
  }
  
  @Override
  public final int hashCode() {
     // Requires non-null code and label. Swapping the two strings changes the hash because the
     // code is multiplied by 31 first.
     return this.code.hashCode() * 31 + this.label.hashCode();
  }
  
  @Override
  public final String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("AFAlreadyInitializedError(code=");
     builder.append(this.code);
     builder.append(", label=");
     builder.append(this.label);
     builder.append(')');
     return builder.toString();
  }
}
