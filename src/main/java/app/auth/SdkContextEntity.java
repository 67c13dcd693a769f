/*
 * Holds one SDK context record: ids, context text, a transaction date both as a raw string and as
 * a Date, a raw transaction type string and a meta-context list. Construction checks the type
 * string against the OobType values and throws if none matches, yet keeps only the raw string.
 * Equality covers all seven fields, and the hash treats the Date and list as nullable.
 */
package app.auth;

import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import reporting.ErrorReporter;

public final class SdkContextEntity {
  public final String contextId;
  public final String transactionId;
  public final String context;
  public final String transactionDateValue;
  public final Date transactionDate;
  public final String transactionTypeValue;
  public final List sdkMetaContextList;

  public SdkContextEntity(String contextId, String transactionId, String context, String transactionDateValue, Date transactionDate, String transactionTypeValue, List sdkMetaContextList) {
    this.contextId = contextId;
    this.transactionId = transactionId;
    this.context = context;
    this.transactionDateValue = transactionDateValue;
    this.transactionDate = transactionDate;
    this.transactionTypeValue = transactionTypeValue;
    this.sdkMetaContextList = sdkMetaContextList;
    // Scans OobType in declaration order with null-safe comparison, and the first constant whose
    // value equals transactionTypeValue ends the constructor with every field already set.
    for (OobType type : OobType.values()) {
      if (Intrinsics.areEqual(type.getValue(), this.transactionTypeValue)) {
        return;
      }
    }
    // Reached only when no OobType value equals transactionTypeValue, which includes a null type
    // string unless some constant's value is null; construction then fails with
    // NoSuchElementException.
    throw new NoSuchElementException("Array contains no element matching the predicate.");
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SdkContextEntity c)) {
      return false;
    }
    // All seven fields are compared null-safely, including the raw date string and the Date, so
    // two records with the same Date but different date strings are unequal.
    return Intrinsics.areEqual(this.contextId, c.contextId)
        && Intrinsics.areEqual(this.transactionId, c.transactionId)
        && Intrinsics.areEqual(this.context, c.context)
        && Intrinsics.areEqual(this.transactionDateValue, c.transactionDateValue)
        && Intrinsics.areEqual(this.transactionDate, c.transactionDate)
        && Intrinsics.areEqual(this.transactionTypeValue, c.transactionTypeValue)
        && Intrinsics.areEqual(this.sdkMetaContextList, c.sdkMetaContextList);
  }

  public int hashCode() {
    // Starts from contextId's hash times 31, so contextId must be non-null, then folds in
    // transactionId, context and transactionDateValue through ErrorReporter.hashWith with
    // multiplier 31.
    int res = ErrorReporter.hashWith(ErrorReporter.hashWith(ErrorReporter.hashWith(this.contextId.hashCode() * 31, 31, this.transactionId), 31, this.context), 31, this.transactionDateValue);
    Date date = this.transactionDate;
    // A null transactionDate adds 0 before the total is multiplied by 31 and the type string is
    // folded in.
    int hashWith = ErrorReporter.hashWith((res + (date == null ? 0 : date.hashCode())) * 31, 31, this.transactionTypeValue);
    List list = this.sdkMetaContextList;
    // A null list adds 0; otherwise the list's element-based hash is added last, with no further
    // multiplication.
    return hashWith + (list != null ? list.hashCode() : 0);
  }

  /**
   * Prints every field in declaration order, with the Date shown through its own toString.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("TASDKContextEntity(contextId=");
    sb.append(this.contextId);
    sb.append(", transactionId=");
    sb.append(this.transactionId);
    sb.append(", context=");
    sb.append(this.context);
    sb.append(", transactionDateValue=");
    sb.append(this.transactionDateValue);
    sb.append(", transactionDate=");
    sb.append(this.transactionDate);
    sb.append(", transactionTypeValue=");
    sb.append(this.transactionTypeValue);
    sb.append(", sdkMetaContextList=");
    sb.append(this.sdkMetaContextList);
    sb.append(')');
    return sb.toString();
  }
}
