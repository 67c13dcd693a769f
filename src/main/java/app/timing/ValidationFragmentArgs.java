/*
 * Typed navigation arguments for the transaction validation dialog. fromBundle reads the single
 * required validationArgs entry and wraps it, rejecting a missing key or a null value. Equality,
 * hash code and text form depend only on that one object.
 */
package app.timing;

import android.os.Bundle;
import android.os.Parcelable;

import com.talnora.ta.whitelabel.v2.presentation.data.TransactionValidationBundle;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ValidationFragmentArgs implements androidx.navigation.NavArgs {
    public final TransactionValidationBundle validationArgs;

    public ValidationFragmentArgs(TransactionValidationBundle validationArgs) {
        this.validationArgs = validationArgs;
    }

    public static final ValidationFragmentArgs fromBundle(Bundle bundle) {
        TransactionValidationBundle dataClass;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets the bundle restore the app's own parcelable or
        // serializable class when the value is read.
        bundle.setClassLoader(ValidationFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("validationArgs")) {
            throw new IllegalArgumentException("Required argument \"validationArgs\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(TransactionValidationBundle.class) || Serializable.class.isAssignableFrom(TransactionValidationBundle.class)) {
            dataClass = (TransactionValidationBundle)bundle.get("validationArgs");
            // A present key holding null passes the containsKey check, so null is caught here
            // separately.
            if (dataClass == null) {
                throw new IllegalArgumentException("Argument \"validationArgs\" is marked as non-null but was passed a null value.");
            } else {
                return new ValidationFragmentArgs(dataClass);
            }
        } else {
            throw new UnsupportedOperationException(TransactionValidationBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof ValidationFragmentArgs)) {
            result = false;
        } else {
            ValidationFragmentArgs otherArgs = (ValidationFragmentArgs)other;
            if (!Intrinsics.areEqual(this.validationArgs, otherArgs.validationArgs)) {
                result = false;
            } else {
                result = true;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        return this.validationArgs.hashCode();
    }

    @Override
    public String toString() {
        return "ValidateTransactionDialogFragmentArgs(validationArgs=" + this.validationArgs + ")";
    }
}
