package app.wiring;

import android.content.Context;

/**
 * The application context, as the graph hands it to what it builds.
 */
public final class ContextModule {
    public final Context context;

    public ContextModule(final Context context) {
        // The graph lives as long as the process, so this must be the application context, never
        // an activity.
        this.context = context;
    }
}
