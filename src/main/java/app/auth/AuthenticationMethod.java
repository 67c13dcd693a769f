/*
 * Lists the two authentication methods, each paired with a fixed lowercase string returned by
 * getValue.
 */
package app.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthenticationMethod {
  PIN("pin"),
  FINGERPRINT("fingerprint");
  
  private static final EnumEntries $ENTRIES;
  
  private final String value;
  
  static {
     AuthenticationMethod[] constants = values();
     // Builds the cached entries list from values() once, when the class initialises.
     $ENTRIES = EnumEntriesKt.enumEntries(constants);
  }
  
  private AuthenticationMethod(String value) {
     this.value = value;
  }
  
  public final String getValue() {
     return this.value;
  }
}
