/*
 * Passes one DeferredHolder's work to three listener roles: bundles go to the holder's consumer,
 * and analytics events go to its delegate under the holder's lock. When a connector becomes
 * available, that is logged at debug level under the FirebaseCrashlytics tag before the provider's
 * value is checked for null.
 */
package app.analytics;

import deferred.DeferredHolder;


import app.result.BundleConsumer;

import android.os.Bundle;
import android.util.Log;

import events.DeferredEventListener;
import events.EventListener;

import analyticsevents.AnalyticsEvent;

import connectors.ConnectorListener;
import connectors.ConnectorProvider;

import java.util.ArrayList;

public final class AnalyticsConnectorListener implements EventListener, BundleConsumer, ConnectorListener {
    public final DeferredHolder holder;

    public AnalyticsConnectorListener(DeferredHolder deferredHolder) {
        this.holder = deferredHolder;
    }

    @Override
    public void accept(Bundle bundle) {
        ((BundleConsumer) this.holder.consumer).accept(bundle);
    }

    @Override
    public void onAvailable(ConnectorProvider analyticsConnector) {
        this.holder.getClass();
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is on for that
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "AnalyticsConnector now available.", null);
        }

        java.util.Objects.requireNonNull(analyticsConnector.get());
        throw null;
    }

    @Override
    public void onEvent(AnalyticsEvent event) {
        DeferredHolder holder = this.holder;
        // Locking on the holder means the delegate's type check, the queueing and the delivery
        // happen as one step against other code that locks the same holder.
        synchronized (holder) {
            EventListener eventListener = (EventListener) holder.delegate;
            // A deferred delegate also gets the event queued in pending, but the event is passed
            // to the delegate in either case.
            if (eventListener instanceof DeferredEventListener) {
                ((ArrayList) holder.pending).add(event);
            }
            ((EventListener) holder.delegate).onEvent(event);
        }
    }
}
