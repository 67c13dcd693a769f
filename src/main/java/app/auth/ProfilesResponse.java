/*
 * Wraps one AuthOutcome and stores it as an AuthResult. equals, hashCode and toString all delegate
 * to that single result.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class ProfilesResponse {
  public final AuthResult result;
  
  /**
   * Assigning an AuthOutcome to an AuthResult field compiles only because AuthOutcome is a subtype
   * of AuthResult.
   */
  public ProfilesResponse(AuthOutcome result) {
     this.result = result;
  }
  
  @Override
  public final boolean equals(Object other) {
     boolean same = this == other;
     boolean equal = true;
     if(!same) {
        if(!(other instanceof ProfilesResponse)) {
           return false;
        } else {
           ProfilesResponse that = (ProfilesResponse)other;
           // Equality follows the wrapped outcome's equals, with null handled safely.
           return Intrinsics.areEqual(this.result, that.result)?equal:false;
        }
     } else {
        return equal;
     }
  }
  
  @Override
  public final int hashCode() {
     // A null result throws here.
     return this.result.hashCode();
  }
  
  @Override
  public final String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("TAGetProfilesResponse(result=");
     builder.append(this.result);
     builder.append(')');
     return builder.toString();
  }
}
