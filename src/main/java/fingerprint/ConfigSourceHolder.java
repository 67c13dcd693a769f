/*
 * Holds one DataSource, fixed at construction in a final field.
 */
package fingerprint;

import source.DataSource;

public final class ConfigSourceHolder {

    public final DataSource source;

    public ConfigSourceHolder(DataSource source) {
        this.source = source;
    }
}
