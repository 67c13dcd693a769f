/*
 * Splash event carrying a seaId and a transactionId for the new-version dialog opened from a
 * notification. Both ids are required and both decide equality, seaId first.
 */
package app.profiles;

import kotlin.jvm.internal.Intrinsics;

public final class ShowNewVersionDialogFromNotification extends SplashEvent {
  public final String seaId;

  public final String transactionId;

  public ShowNewVersionDialogFromNotification(String seaId, String transactionId) {
    super();
    // A null for either id throws before any field is assigned.
    Intrinsics.checkNotNullParameter(seaId, "seaId");
    Intrinsics.checkNotNullParameter(transactionId, "transactionId");
    this.seaId = seaId;
    this.transactionId = transactionId;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    else if (!(other instanceof ShowNewVersionDialogFromNotification)) {
      return false;
    }
    else {
      ShowNewVersionDialogFromNotification that = (ShowNewVersionDialogFromNotification)other;
      // areEqual compares the strings by content, so two events built from equal ids match even if
      // they are distinct string objects.
      if (!Intrinsics.areEqual(this.seaId, that.seaId)) {
        return false;
      }
      else if (!Intrinsics.areEqual(this.transactionId, that.transactionId)) {
        return false;
      }
      else {
        return true;
      }
    }
  }

  public int hashCode() {
    // For example, seaId "a" (hash 97) and transactionId "b" (hash 98) give 97*31+98 = 3105.
    return this.seaId.hashCode() * 31 + this.transactionId.hashCode();
  }

  public String toString() {
    return "ShowNewVersionDialogFromNotification(seaId=" + this.seaId + ", transactionId=" + this.transactionId + ")";
  }
}
