/*
 * Navigation arguments for the PIN creation screen: a required positionCVD string and an optional
 * profileAlreadyExists flag. fromBundle checks the bundle and throws IllegalArgumentException when
 * the string is missing or null.
 */
package app.pin;

import android.os.Bundle;

import strings.BuilderUtils;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class PinCodeFragmentArgs implements NavArgs {
    public final String positionCVD;

    /**
     * True when the server already knew the profile; optional, false when absent.
     */
    public final boolean profileAlreadyExists;

    public PinCodeFragmentArgs(String positionCVD) {
        // Leaving out the flag means the server did not know the profile, so it defaults to false.
        this(positionCVD, false);
    }

    public PinCodeFragmentArgs(String positionCVD, boolean profileAlreadyExists) {
        this.positionCVD = positionCVD;
        this.profileAlreadyExists = profileAlreadyExists;
    }

    public static final PinCodeFragmentArgs fromBundle(Bundle bundle) {
        String stringExtra;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any value is read, so that the bundle's contents unparcel
        // with this app's classes.
        bundle.setClassLoader(PinCodeFragmentArgs.class.getClassLoader());
        // A missing key and a key present with a null value fail separately, each with its own
        // message.
        if (!bundle.containsKey("positionCVD")) {
            throw new IllegalArgumentException("Required argument \"positionCVD\" is missing and does not have an android:defaultValue");
        }
        stringExtra = bundle.getString("positionCVD");
        if (stringExtra == null) {
            throw new IllegalArgumentException("Argument \"positionCVD\" is marked as non-null but was passed a null value.");
        }
        // If profileAlreadyExists is absent it reads as false. For example, a bundle holding only
        // positionCVD gives arguments with the flag false.
        return new PinCodeFragmentArgs(stringExtra, bundle.getBoolean("profileAlreadyExists", false));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality and hash use positionCVD only, so two arguments that differ only in the flag
        // compare equal and hash alike.
        if (!(other instanceof PinCodeFragmentArgs)) {
            return false;
        }
        PinCodeFragmentArgs pinCodeFragmentArgs = (PinCodeFragmentArgs) other;
        if (!Intrinsics.areEqual(this.positionCVD, pinCodeFragmentArgs.positionCVD)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.positionCVD.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderUtils.finish(new StringBuilder("CreatePinCodeFragmentArgs(positionCVD="), this.positionCVD, ")");
    }
}
