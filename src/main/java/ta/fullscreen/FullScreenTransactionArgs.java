/*
 * Navigation arguments for the full-screen transaction screen: two required, non-null identifiers
 * and an optional notify flag, read from a Bundle by fromBundle and compared, hashed and printed
 * as a value.
 */
package ta.fullscreen;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class FullScreenTransactionArgs implements NavArgs {
    public final String seaId;
    public final String transactionId;
    public final boolean shouldNotify;

    /**
     * The constructor does not check for null; only fromBundle enforces the non-null rule.
     */
    public FullScreenTransactionArgs(String seaId, String transactionId, boolean shouldNotify) {
        this.seaId = seaId;
        this.transactionId = transactionId;
        this.shouldNotify = shouldNotify;
    }

    public static final FullScreenTransactionArgs fromBundle(Bundle bundle) {
        // Sets the class loader before any value is read, so the Bundle unparcels its contents
        // with this app's loader.
        bundle.setClassLoader(FullScreenTransactionArgs.class.getClassLoader());
        // A missing key and a present key with a null value are separate checks, and both throw
        // IllegalArgumentException with different messages.
        if (!bundle.containsKey("seaId")) {
            throw new IllegalArgumentException("Required argument \"seaId\" is missing and does not have an android:defaultValue");
        }
        String seaId = bundle.getString("seaId");
        if (seaId == null) {
            throw new IllegalArgumentException("Argument \"seaId\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("transactionId")) {
            throw new IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue");
        }
        String transactionId = bundle.getString("transactionId");
        if (transactionId == null) {
            throw new IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.");
        }
        // Optional flag, false by default: a bundle with only seaId "s" and transactionId "t"
        // gives ("s", "t", false).
        boolean shouldNotify = bundle.containsKey("shouldNotify") ? bundle.getBoolean("shouldNotify") : false;
        return new FullScreenTransactionArgs(seaId, transactionId, shouldNotify);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FullScreenTransactionArgs)) {
            return false;
        }
        FullScreenTransactionArgs fullScreenTransactionArgs = (FullScreenTransactionArgs) other;
        return Intrinsics.areEqual(this.seaId, fullScreenTransactionArgs.seaId) && Intrinsics.areEqual(this.transactionId, fullScreenTransactionArgs.transactionId) && this.shouldNotify == fullScreenTransactionArgs.shouldNotify;
    }

    public int hashCode() {
        // Both identifiers must be non-null; this is guaranteed when the object comes from
        // fromBundle.
        return (((this.seaId.hashCode() * 31) + this.transactionId.hashCode()) * 31) + Boolean.hashCode(this.shouldNotify);
    }

    public String toString() {
        // The printed name differs from the class name.
        return "FullScreenTransactionFragmentArgs(seaId=" + this.seaId + ", transactionId=" + this.transactionId + ", shouldNotify=" + this.shouldNotify + ")";
    }
}
