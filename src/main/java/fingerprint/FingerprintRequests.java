/*
 * Holds a DataSource and builds a one-element request list with type "fingerprint"; the static
 * method does not use that source.
 */
package fingerprint;

import com.alremex.bfi.wta.protocol.common.SdkDataRequest;

import java.util.List;

import kotlin.collections.CollectionsKt;

import source.DataSource;

public final class FingerprintRequests {

    public final DataSource source;

    public FingerprintRequests(DataSource source) {
        this.source = source;
    }

    public static List createRequests() {
        return CollectionsKt.listOf(new SdkDataRequest("type", "fingerprint"));
    }
}
