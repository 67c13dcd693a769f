/*
 * Wraps a TransactionContextsOK and delegates equality, hashing and printing to it. toString nests
 * the result inside a TAGetTransactionContextsResponse prefix.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class TransactionContextsResponse {
  public final AuthResult result;
  
  /**
   * Accepts only the OK result type, but stores it as AuthResult.
   */
  public TransactionContextsResponse(TransactionContextsOK result) {
     this.result = result;
  }
  
  @Override
  public final boolean equals(Object other) {
     boolean same = this == other;
     boolean equal = true;
     if(!same) {
        if(!(other instanceof TransactionContextsResponse)) {
           return false;
        } else {
           TransactionContextsResponse that = (TransactionContextsResponse)other;
           // Two wrappers are equal when their results are equal, compared null-safely.
           return Intrinsics.areEqual(this.result, that.result)?equal:false;
        }
     } else {
        return equal;
     }
  }
  
  @Override
  public final int hashCode() {
     // A null result throws here. Otherwise the wrapped hash is returned as is.
     return this.result.hashCode();
  }
  
  @Override
  public final String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("TAGetTransactionContextsResponse(result=");
     builder.append(this.result);
     builder.append(')');
     return builder.toString();
  }
}
