/*
 * Holds the txId navigation argument for the contextual validation bottom sheet and rebuilds it
 * from a Bundle; equals, hashCode and toString depend on txId alone.
 */
package app.transaction.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class ContextualValidateTransactionBottomSheetArgs implements NavArgs {

    public final String txId;

    public ContextualValidateTransactionBottomSheetArgs(String str) {
        this.txId = str;
    }

    public static final ContextualValidateTransactionBottomSheetArgs fromBundle(Bundle bundle) {
        String string;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets this class's loader on the bundle before it is read, so the values stored in it can
        // be unmarshalled with the app's classes.
        bundle.setClassLoader(ContextualValidateTransactionBottomSheetArgs.class.getClassLoader());
        // A missing key and a key mapped to null both end in IllegalArgumentException, because the
        // argument has no default value.
        if (bundle.containsKey("txId")) {
            string = bundle.getString("txId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"txId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"txId\" is missing and does not have an android:defaultValue");
        }
        return new ContextualValidateTransactionBottomSheetArgs(string);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextualValidateTransactionBottomSheetArgs)) {
            return false;
        }
        ContextualValidateTransactionBottomSheetArgs other = (ContextualValidateTransactionBottomSheetArgs) obj;
        if (!Intrinsics.areEqual(this.txId, other.txId)) {
            return false;
        }
        return true;
    }

    /**
     * Needs a non-null txId, which fromBundle guarantees.
     */
    public final int hashCode() {
        return this.txId.hashCode();
    }

    public final String toString() {
        return BuilderUtils.appendAndClose(new StringBuilder("ContextualValidateTransactionBottomSheetArgs(txId="), this.txId, ")");
    }
}
