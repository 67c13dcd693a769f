/*
 * Wraps a TransactionsOK and forwards equals, hashCode and toString to it. The printed form uses
 * the TAGetTransactionsResponse prefix.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class TransactionsResponse {
  public final AuthResult result;
  
  /**
   * Only a TransactionsOK is accepted here, while the field is typed as the wider AuthResult.
   */
  public TransactionsResponse(TransactionsOK result) {
     this.result = result;
  }
  
  @Override
  public final boolean equals(Object other) {
     boolean same = this == other;
     boolean equal = true;
     if(!same) {
        if(!(other instanceof TransactionsResponse)) {
           return false;
        } else {
           TransactionsResponse that = (TransactionsResponse)other;
           // Equality depends entirely on the wrapped result's equals, with null handled safely.
           return Intrinsics.areEqual(this.result, that.result)?equal:false;
        }
     } else {
        return equal;
     }
  }
  
  @Override
  public final int hashCode() {
     // Throws when the result is null.
     return this.result.hashCode();
  }
  
  @Override
  public final String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("TAGetTransactionsResponse(result=");
     builder.append(this.result);
     builder.append(')');
     return builder.toString();
  }
}
