package app.wiring;

import android.app.Application;

import app.component.ComponentCache;
import app.generated.ComponentOwner;
import app.support.FallbackWindowHelper;

import com.talnora.ta.bluelabel.WLTAApplication;
import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters;

/**
 * The component graph is created lazily on first use, through getComponent or onCreate.
 */
public abstract class BaseApplication extends Application implements ComponentOwner {
    public boolean initialized = false;

    public final ComponentCache lazyComponent;

    public BaseApplication() {
        // The component factory gets this application instance, so graph creation can reach the
        // application context.
        this.lazyComponent = new ComponentCache(new FallbackWindowHelper(25, this));
    }

    @Override
    public final Object getComponent() {
        return this.lazyComponent.getOrCreate();
    }

    @Override
    public void onCreate() {
        // The flag keeps a repeated onCreate from filling the fields twice.
        if (!this.initialized) {
            this.initialized = true;
            final ComponentBase componentBase = (ComponentBase)this.lazyComponent.getOrCreate();
            // This cast assumes the concrete application is a WLTAApplication; any other subclass
            // throws ClassCastException.
            WLTAApplication wltaApplication = (WLTAApplication)this;
            // The cached component must be an AppGraph for the configuration and service lookups
            // below.
            final AppGraph appGraph = (AppGraph) componentBase;
            wltaApplication.configurationParameters = (ConfigurationParameters)((AppGraph)componentBase).configurationParametersProvider.get();
            wltaApplication.applicationService = appGraph.applicationService();
            appGraph.appModule.getClass();
            wltaApplication.channelId = "ChannelID0002";
            wltaApplication.transactionName = "Transaction Name";
            wltaApplication.channelDescription = "Channel Description";
        }
        // The superclass onCreate runs after the fields are set, including on repeated calls.
        super.onCreate();
    }
}
