/*
 * Holds one transaction record built from raw strings. At construction it resolves
 * transactionStatusValue to an AuthStatus and transactionTypeValue to an OobType, keeping both the
 * raw strings and the resolved constants. If either string matches no constant, construction
 * throws NoSuchElementException. Equality, hash and text use only the eight constructor fields and
 * never the resolved status and type, which the raw strings fix anyway.
 */
package app.auth;

import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import reporting.ErrorReporter;

public final class TransactionEntity {
  public final String transactionId;
  public final String transactionTitle;
  public final String logo;
  public final Date transactionDate;
  public final String transactionStatusValue;
  public final String transactionTypeValue;
  public final String transactionDateValue;
  public final List sdkMetaContextList;
  /**
   * Set only by the constructor's lookup, to the first AuthStatus whose value equals
   * transactionStatusValue.
   */
  public final AuthStatus status;
  /**
   * Set only by the constructor's lookup, to the first OobType whose value equals
   * transactionTypeValue.
   */
  public final OobType type;

  public TransactionEntity(String transactionId, String transactionTitle, String logo, Date transactionDate, String transactionStatusValue, String transactionTypeValue, String transactionDateValue, List sdkMetaContextList) {
    this.transactionId = transactionId;
    this.transactionTitle = transactionTitle;
    this.logo = logo;
    this.transactionDate = transactionDate;
    this.transactionStatusValue = transactionStatusValue;
    this.transactionTypeValue = transactionTypeValue;
    this.transactionDateValue = transactionDateValue;
    this.sdkMetaContextList = sdkMetaContextList;
    // Status is resolved first, scanning AuthStatus in declaration order with null-safe comparison
    // and taking the first constant whose value matches.
    for (AuthStatus status : AuthStatus.values()) {
      if (Intrinsics.areEqual(status.getValue(), this.transactionStatusValue)) {
        this.status = status;
        // The type lookup runs only after a status match, so a bad status is reported before the
        // type is ever checked; the first matching OobType ends the constructor.
        for (OobType type : OobType.values()) {
          if (Intrinsics.areEqual(type.getValue(), this.transactionTypeValue)) {
            this.type = type;
            return;
          }
        }
        // The status matched but no OobType value equals transactionTypeValue, so construction
        // fails here.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
      }
    }
    // No AuthStatus value equals transactionStatusValue, and the type string is never examined in
    // this case.
    throw new NoSuchElementException("Array contains no element matching the predicate.");
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TransactionEntity c)) {
      return false;
    }
    // The resolved status and type are left out of the comparison; they follow from the raw
    // strings compared here.
    return Intrinsics.areEqual(this.transactionId, c.transactionId)
        && Intrinsics.areEqual(this.transactionTitle, c.transactionTitle)
        && Intrinsics.areEqual(this.logo, c.logo)
        && Intrinsics.areEqual(this.transactionDate, c.transactionDate)
        && Intrinsics.areEqual(this.transactionStatusValue, c.transactionStatusValue)
        && Intrinsics.areEqual(this.transactionTypeValue, c.transactionTypeValue)
        && Intrinsics.areEqual(this.transactionDateValue, c.transactionDateValue)
        && Intrinsics.areEqual(this.sdkMetaContextList, c.sdkMetaContextList);
  }

  public int hashCode() {
    // Starts from transactionId's hash times 31, so transactionId must be non-null; title, logo
    // and date may be null and each then adds 0.
    int res = this.transactionId.hashCode() * 31;
    String str = this.transactionTitle;
    int hashCode = (res + (str == null ? 0 : str.hashCode())) * 31;
    String str2 = this.logo;
    int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
    Date date = this.transactionDate;
    // After the date term, the status, type and date strings are folded in through
    // ErrorReporter.hashWith with multiplier 31, in that order.
    int hashWith = ErrorReporter.hashWith(ErrorReporter.hashWith(ErrorReporter.hashWith((hashCode2 + (date == null ? 0 : date.hashCode())) * 31, 31, this.transactionStatusValue), 31, this.transactionTypeValue), 31, this.transactionDateValue);
    List list = this.sdkMetaContextList;
    // A null meta-context list adds 0, and otherwise its element-based hash is added last with no
    // further multiplication.
    return hashWith + (list != null ? list.hashCode() : 0);
  }

  /**
   * Prints the eight constructor fields in order, but not the resolved status or type.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("TATransactionEntity(transactionId=");
    sb.append(this.transactionId);
    sb.append(", transactionTitle=");
    sb.append(this.transactionTitle);
    sb.append(", logo=");
    sb.append(this.logo);
    sb.append(", transactionDate=");
    sb.append(this.transactionDate);
    sb.append(", transactionStatusValue=");
    sb.append(this.transactionStatusValue);
    sb.append(", transactionTypeValue=");
    sb.append(this.transactionTypeValue);
    sb.append(", transactionDateValue=");
    sb.append(this.transactionDateValue);
    sb.append(", sdkMetaContextList=");
    sb.append(this.sdkMetaContextList);
    sb.append(')');
    return sb.toString();
  }
}
