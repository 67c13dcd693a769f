/*
 * Holds one DataSource, fixed at construction in a final field.
 */
package fingerprint;

import source.DataSource;

public final class ProfileSourceHolder {

    public final DataSource source;

    public ProfileSourceHolder(DataSource source) {
        this.source = source;
    }
}
