/*
 * Navigation arguments for the secure auth detail screen: three required, non-null strings read
 * from a Bundle by fromBundle. equals, hashCode and toString are value-based over all three
 * fields.
 */
package app.history.ui;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class SecureAuthDetailFragmentArgs implements androidx.navigation.NavArgs {

    public final String transactionContext;

    public final String transactionDate;

    public final String transactionTitle;

    public SecureAuthDetailFragmentArgs(String transactionContext, String transactionDate, String transactionTitle) {
        this.transactionContext = transactionContext;
        this.transactionDate = transactionDate;
        this.transactionTitle = transactionTitle;
    }

    /**
     * Arguments are checked in the order context, date, title, and the first missing key or null
     * value throws IllegalArgumentException naming that argument. An empty Bundle therefore
     * reports transactionContext.
     */
    public static final SecureAuthDetailFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any key is read, so the bundle unparcels its contents
        // with this class's loader.
        bundle.setClassLoader(SecureAuthDetailFragmentArgs.class.getClassLoader());
        // containsKey and the null check are separate steps: a key present with a null value gets
        // the "marked as non-null" message rather than the "missing" one.
        if (!bundle.containsKey("transactionContext")) {
            throw new IllegalArgumentException("Required argument \"transactionContext\" is missing and does not have an android:defaultValue");
        }
        String transactionContext = bundle.getString("transactionContext");
        if (transactionContext == null) {
            throw new IllegalArgumentException("Argument \"transactionContext\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("transactionDate")) {
            throw new IllegalArgumentException("Required argument \"transactionDate\" is missing and does not have an android:defaultValue");
        }
        String transactionDate = bundle.getString("transactionDate");
        if (transactionDate == null) {
            throw new IllegalArgumentException("Argument \"transactionDate\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("transactionTitle")) {
            throw new IllegalArgumentException("Required argument \"transactionTitle\" is missing and does not have an android:defaultValue");
        }
        String transactionTitle = bundle.getString("transactionTitle");
        if (transactionTitle != null) {
            return new SecureAuthDetailFragmentArgs(transactionContext, transactionDate, transactionTitle);
        }
        throw new IllegalArgumentException("Argument \"transactionTitle\" is marked as non-null but was passed a null value.");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecureAuthDetailFragmentArgs)) {
            return false;
        }
        SecureAuthDetailFragmentArgs other = (SecureAuthDetailFragmentArgs) obj;
        String otherContext = other.transactionContext;
        // Intrinsics.areEqual compares with equals and tolerates null on either side.
        if (!Intrinsics.areEqual(this.transactionContext, otherContext)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionDate, other.transactionDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionTitle, other.transactionTitle)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each field's hashCode is called directly, so all three fields must be non-null here;
        // fromBundle guarantees that, but the public constructor does not check. The result is
        // (h(context) * 31 + h(date)) * 31 + h(title).
        int partialHash = (this.transactionContext.hashCode() * 31 + this.transactionDate.hashCode()) * 31;
        return this.transactionTitle.hashCode() + partialHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SecureAuthDetailFragmentArgs(transactionContext=");
        sb.append(this.transactionContext);
        sb.append(", transactionDate=");
        sb.append(this.transactionDate);
        sb.append(", transactionTitle=");
        sb.append(this.transactionTitle);
        sb.append(")");
        return sb.toString();
    }
}
