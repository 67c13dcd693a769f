/*
 * Callback contract for code that is handed a Bundle.
 */
package app.result;

import android.os.Bundle;

public interface BundleConsumer {
    void accept(Bundle bundle);
}
