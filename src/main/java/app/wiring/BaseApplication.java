/*
 * Application base that creates its Hilt component lazily through an ApplicationComponentManager.
 * On the first onCreate it copies the configuration, a notification service and three notification
 * channel strings from that component into the WLTAApplication fields, and only then runs the
 * platform's onCreate.
 */
package app.wiring;

import android.app.Application;

import app.support.FallbackWindowHelper;

import com.talnora.ta.bluelabel.WLTAApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * Guards the field setup in onCreate so that it runs at most once per instance.
     */
    public boolean initialized = false;

    /**
     * Created in the constructor, before onCreate, so generatedComponent can be called from the
     * very first lifecycle step.
     */
    public final ApplicationComponentManager lazyComponent;

    public BaseApplication() {
        this.lazyComponent = new ApplicationComponentManager(new FallbackWindowHelper(25, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.lazyComponent.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!this.initialized) {
            this.initialized = true;
            final ComponentBase componentBase = (ComponentBase)this.lazyComponent.generatedComponent();
            // The concrete application class must be a WLTAApplication, or this cast throws
            // ClassCastException.
            WLTAApplication wltaApplication = (WLTAApplication)this;
            final AppGraph appGraph = (AppGraph) componentBase;
            // The configuration comes from the graph's provider and is stored before the
            // notification service is looked up.
            wltaApplication.configurationParameters = ((AppGraph)componentBase).configurationParametersProvider.get();
            wltaApplication.notificationManager = appGraph.applicationService();
            // Only checks appModule for null and throws NullPointerException if it is missing; the
            // value is not used.
            appGraph.appModule.getClass();
            wltaApplication.channelId = "ChannelID0002";
            wltaApplication.channelName = "Transaction Name";
            wltaApplication.channelDescription = "Channel Description";
        }
        // Runs after the fields are filled, so code reached from super.onCreate already sees them
        // set.
        super.onCreate();
    }
}
