/*
 * Navigation directions for the action from the splash screen to onboarding credential login,
 * carrying one nullable keyboard string. The navigation library reads the action id and the
 * argument bundle from it, and two instances are equal exactly when their keyboard values match.
 */
package app.profiles;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talnora.ta.whitelabel.v2.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSplashScreenToOnboardingCredentialLogin implements NavDirections {
  public final String keyboard;

  public ActionSplashScreenToOnboardingCredentialLogin(String keyboard) {
    this.keyboard = keyboard;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle1 = new Bundle();
    // The value is stored under the key "keyboard"; a null keyboard is put into the bundle as a
    // null entry rather than left out.
    bundle1.putString("keyboard", this.keyboard);
    return bundle1;
  }

  @Override
  public int getActionId() {
    return R.id.action_splash_screen_to_onboarding_credential_login;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    else if (!(other instanceof ActionSplashScreenToOnboardingCredentialLogin)) {
      return false;
    }
    else {
      ActionSplashScreenToOnboardingCredentialLogin that = (ActionSplashScreenToOnboardingCredentialLogin)other;
      // areEqual treats two nulls as equal, so directions built with a null keyboard compare
      // equal.
      if (!Intrinsics.areEqual(this.keyboard, that.keyboard)) {
        return false;
      }
      else {
        return true;
      }
    }
  }

  public int hashCode() {
    String keyboard = this.keyboard;
    // A null keyboard hashes to 0, which keeps hashCode consistent with equals when both values
    // are null.
    return keyboard == null ? 0 : keyboard.hashCode();
  }

  public String toString() {
    return "ActionSplashScreenToOnboardingCredentialLogin(keyboard=" + this.keyboard + ")";
  }
}
