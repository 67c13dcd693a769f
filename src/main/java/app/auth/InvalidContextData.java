/*
 * A code-and-label result derived from ResultWithFlag, constructed with true. Instances compare
 * equal when they are the same class with matching strings. The hash combines both strings so
 * equal instances produce equal hashes.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidContextData extends ResultWithFlag {
  public final String code;
  
  public final String label;
  
  /**
   * Both strings are stored as given, with no null check, so later calls depend on what the caller
   * passed.
   */
  public InvalidContextData(String code, String label) {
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
        if(!(other instanceof InvalidContextData)) {
           return false;
        } else {
           InvalidContextData that = (InvalidContextData)other;
           // The label is checked only after the codes match, and both comparisons accept null.
           return Intrinsics.areEqual(this.code, that.code)?(Intrinsics.areEqual(this.label, that.label)?equal:false):false;
        }
     } else {
        return equal;
     }
  }
  
  @Override
  public final int hashCode() {
     // Code "a" (97) and label "b" (98) give 97 * 31 + 98 = 3105. Int overflow wraps.
     return this.code.hashCode() * 31 + this.label.hashCode();
  }
  
  @Override
  public final String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("InvalidContextData(code=");
     builder.append(this.code);
     builder.append(", label=");
     builder.append(this.label);
     builder.append(')');
     return builder.toString();
  }
}
