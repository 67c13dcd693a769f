/*
 * Pairs an application name with its list of profile strings as a serializable value, with
 * equality and hash covering both fields.
 */
package app.auth;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProfilesForAppName implements Serializable {
  public final String appName;
  public final List<String> profiles;

  public ProfilesForAppName(String appName, List<String> profiles) {
    this.appName = appName;
    this.profiles = profiles;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ProfilesForAppName c)) {
      return false;
    }
    // The lists compare element by element in order, so the same profiles in a different order
    // make the two objects unequal.
    return Intrinsics.areEqual(this.appName, c.appName)
        && Intrinsics.areEqual(this.profiles, c.profiles);
  }

  public int hashCode() {
    // Equals 31 times the name's hash plus the list's element-based hash; a null name or list
    // throws NullPointerException, though equals accepts either.
    return this.profiles.hashCode() + (this.appName.hashCode() * 31);
  }

  public String toString() {
    return "TAProfilesForAppName(appName=" + this.appName + ", profiles=" + this.profiles + ')';
  }
}
