/*
 * Splash event asking for the profile chooser, with a notify flag; two events are equal exactly
 * when their flags match.
 */
package app.profiles;

public final class NavigateToChooseProfile extends SplashEvent {
  public final boolean shouldNotify;

  public NavigateToChooseProfile(boolean shouldNotify) {
    this.shouldNotify = shouldNotify;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    else if (!(other instanceof NavigateToChooseProfile)) {
      return false;
    }
    else {
      NavigateToChooseProfile that = (NavigateToChooseProfile)other;
      if (this.shouldNotify != that.shouldNotify) {
        return false;
      }
      else {
        return true;
      }
    }
  }

  public int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false, so the hash has only those two
    // values.
    return Boolean.hashCode(this.shouldNotify);
  }

  public String toString() {
    return "NavigateToChooseProfile(shouldNotify=" + this.shouldNotify + ")";
  }
}
