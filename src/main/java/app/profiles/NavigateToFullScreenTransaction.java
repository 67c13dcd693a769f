/*
 * Splash event that points at one transaction, named by seaId and transactionId, together with a
 * notify flag. All three fields take part in equals, hashCode and toString, checked in that order.
 */
package app.profiles;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToFullScreenTransaction extends SplashEvent {
  public final String seaId;

  public final String transactionId;

  public final boolean shouldNotify;

  public NavigateToFullScreenTransaction(String seaId, String transactionId, boolean shouldNotify) {
    super();
    // A null id throws here, before any field is set, so hashCode can call hashCode on both ids
    // without a null check.
    Intrinsics.checkNotNullParameter(seaId, "seaId");
    Intrinsics.checkNotNullParameter(transactionId, "transactionId");
    this.seaId = seaId;
    this.transactionId = transactionId;
    this.shouldNotify = shouldNotify;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    else if (!(other instanceof NavigateToFullScreenTransaction)) {
      return false;
    }
    else {
      NavigateToFullScreenTransaction that = (NavigateToFullScreenTransaction)other;
      if (!Intrinsics.areEqual(this.seaId, that.seaId)) {
        return false;
      }
      else if (!Intrinsics.areEqual(this.transactionId, that.transactionId)) {
        return false;
      } else {
        return this.shouldNotify == that.shouldNotify;
      }
    }
  }

  public int hashCode() {
    // For example, seaId "a" (hash 97), transactionId "b" (hash 98) and shouldNotify true give
    // (97*31+98)*31+1231 = 97486.
    return (this.seaId.hashCode() * 31 + this.transactionId.hashCode()) * 31 + Boolean.hashCode(this.shouldNotify);
  }

  public String toString() {
    return "NavigateToFullScreenTransaction(seaId=" + this.seaId + ", transactionId=" + this.transactionId + ", shouldNotify=" + this.shouldNotify + ")";
  }
}
