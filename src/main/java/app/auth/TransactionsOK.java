/*
 * A result bundling a code, a label and a list of TransactionEntity items, built through the
 * no-argument superclass constructor. equals checks the three fields in order, and the list must
 * hold equal elements in the same order. hashCode combines all three with the 31 multiplier.
 */
package app.auth;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class TransactionsOK extends AuthResult {
  public final String code;
  
  public final String label;
  
  /**
   * Held by reference, so mutating the caller's list afterwards changes how this result compares
   * and hashes.
   */
  public final List<TransactionEntity> transactions;
  
  public TransactionsOK(String code, String label, List<TransactionEntity> transactions) {
     this.code = code;
     this.label = label;
     this.transactions = transactions;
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
        if(!(other instanceof TransactionsOK)) {
           return false;
        } else {
           TransactionsOK that = (TransactionsOK)other;
           if(!Intrinsics.areEqual(this.code, that.code)) {
              return false;
           } else {
              // The transactions are compared last, and only when code and label match.
              return !Intrinsics.areEqual(this.label, that.label)?false:(Intrinsics.areEqual(this.transactions, that.transactions)?equal:false);
           }
        }
     } else {
        return equal;
     }
  }
  
  @Override
  public final int hashCode() {
     // Each field must be non-null. An empty list still contributes its hash of 1, per the List
     // contract.
     return (this.code.hashCode() * 31 + this.label.hashCode()) * 31 + this.transactions.hashCode();
  }
  
  @Override
  public final String toString() {
     StringBuilder builder = new StringBuilder();
     builder.append("TAGetTransactionsOK(code=");
     builder.append(this.code);
     builder.append(", label=");
     builder.append(this.label);
     builder.append(", transactions=");
     builder.append(this.transactions);
     builder.append(')');
     return builder.toString();
  }
}
