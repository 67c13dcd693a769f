/*
 * A code-and-label outcome that extends AuthOutcome and uses its no-argument constructor. Equality
 * and hashing are value-based on the two strings. toString prints the name
 * TAGetProfilesNoProfilesFound.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilesNoProfilesFound extends AuthOutcome {
  public final String code;
  public final String label;
  
  public ProfilesNoProfilesFound(String code, String label) {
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
        // Only this exact class can match; sibling outcome types with the same strings do not.
        if(!(other instanceof ProfilesNoProfilesFound)) {
           return false;
        } else {
           ProfilesNoProfilesFound that = (ProfilesNoProfilesFound)other;
           // Null-safe on both fields, with the code compared before the label.
           return Intrinsics.areEqual(this.code, that.code)?(Intrinsics.areEqual(this.label, that.label)?equal:false):false;
        }
     } else {
        return equal;
     }
  }
  
  @Override
  public final int hashCode() {
     // Requires non-null fields. Code "a" and label "b" give 3105.
     return this.code.hashCode() * 31 + this.label.hashCode();
  }
  
  @Override
  public final String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("TAGetProfilesNoProfilesFound(code=");
     builder.append(this.code);
     builder.append(", label=");
     builder.append(this.label);
     builder.append(')');
     return builder.toString();
  }
}
