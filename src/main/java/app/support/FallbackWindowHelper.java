/*
 * Builds the application's AppGraph on request for Hilt's ComponentSupplier, from an owner given
 * as a Context.
 */
package app.support;

import app.wiring.AppGraph;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Supplies the application's component graph when it is first asked for (index 25).
 */
public final class FallbackWindowHelper implements ComponentSupplier {
    public final int index;

    public final Object owner;

    public FallbackWindowHelper(final int index, final Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // Any other index fails with an AssertionError carrying it.
        if (this.index != 25) {
            throw new AssertionError(this.index);
        }
        // owner must be a Context or the cast throws; each get builds a new graph.
        return new AppGraph((android.content.Context) this.owner);
    }
}
