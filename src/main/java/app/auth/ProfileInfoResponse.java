/*
 * Wraps a single result and delegates all three value methods to it. Equality and hashing depend
 * entirely on the wrapped result's own equals and hashCode. toString nests the result's string
 * inside a TAGetProfileInfoResponse prefix.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class ProfileInfoResponse {
  public final AuthResult result;
  
  /**
   * Only a TAProfileInfo is accepted, but the field is typed as AuthResult.
   */
  public ProfileInfoResponse(TAProfileInfo result) {
     this.result = result;
  }
  
  @Override
  public final boolean equals(Object other) {
     boolean same = this == other;
     boolean equal = true;
     if(!same) {
        if(!(other instanceof ProfileInfoResponse)) {
           return false;
        } else {
           ProfileInfoResponse that = (ProfileInfoResponse)other;
           // Two wrappers are equal when their results are equal under the result's own equals,
           // with null-safe handling.
           return Intrinsics.areEqual(this.result, that.result)?equal:false;
        }
     } else {
        return equal;
     }
  }
  
  @Override
  public final int hashCode() {
     // A null result would throw here. Otherwise the hash is exactly the wrapped result's hash.
     return this.result.hashCode();
  }
  
  @Override
  public final String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("TAGetProfileInfoResponse(result=");
     builder.append(this.result);
     builder.append(')');
     return builder.toString();
  }
}
