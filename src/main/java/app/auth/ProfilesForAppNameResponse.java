/*
 * Wraps a ProfilesNamesForAppNameResponseList and delegates equality, hashing and printing to it.
 * Two wrappers match whenever their wrapped lists' results are equal.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class ProfilesForAppNameResponse {
  public final AuthResult result;
  
  /**
   * The constructor narrows the accepted type, but the stored field is the wider AuthResult.
   */
  public ProfilesForAppNameResponse(ProfilesNamesForAppNameResponseList result) {
     this.result = result;
  }
  
  @Override
  public final boolean equals(Object other) {
     boolean same = this == other;
     boolean equal = true;
     if(!same) {
        if(!(other instanceof ProfilesForAppNameResponse)) {
           return false;
        } else {
           ProfilesForAppNameResponse that = (ProfilesForAppNameResponse)other;
           // Delegates to the wrapped result's equals, through a null-safe check.
           return Intrinsics.areEqual(this.result, that.result)?equal:false;
        }
     } else {
        return equal;
     }
  }
  
  @Override
  public final int hashCode() {
     // Returns the wrapped hash unchanged; a null result throws.
     return this.result.hashCode();
  }
  
  @Override
  public final String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("TAGetProfilesForAppNameResponse(result=");
     builder.append(this.result);
     builder.append(')');
     return builder.toString();
  }
}
