/*
 * Lists the activation states, each paired with a string value that is spelled exactly like the
 * constant's own name.
 */
package app.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActivationStatus {
  ENROLLMENT_WAITING("ENROLLMENT_WAITING"),
  WAITING_CA("WAITING_CA"),
  ACTIVATED("ACTIVATED"),
  LOCKED("LOCKED"),
  TIMEOUT("TIMEOUT"),
  REVOKED("REVOKED"),
  ERROR("ERROR");

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  private final String value;

  ActivationStatus(String value) {
    this.value = value;
  }

  /**
   * Returns the string given at construction, so WAITING_CA yields "WAITING_CA".
   */
  public final String getValue() {
    return this.value;
  }
}
