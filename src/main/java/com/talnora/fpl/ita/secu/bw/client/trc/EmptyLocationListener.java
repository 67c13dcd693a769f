/*
 * LocationListener whose callbacks all do nothing, for code that must pass a listener but ignores
 * updates. The int constructor argument is unused, so both constructors build the same empty
 * listener.
 */
package com.talnora.fpl.ita.secu.bw.client.trc;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public final class EmptyLocationListener implements LocationListener {
    public EmptyLocationListener() { }

    public EmptyLocationListener(int i) { }

    @Override
    public final void onLocationChanged(final Location location) {
    }

    @Override
    public final void onStatusChanged(final String s, final int i, final Bundle bundle) {
    }

    @Override
    public final void onProviderEnabled(final String s) {
    }

    @Override
    public final void onProviderDisabled(final String s) {
    }
}
