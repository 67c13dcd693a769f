package app.wiring;

import android.app.NotificationManager;
import android.content.Context;

import app.factory.IndexedFactory;
import app.request.RequestSource;
import app.resume.ProfileRepository;
import app.service.ServiceFactory;

import auth.AuthService;

import com.alremex.bfi.wta.high.client.TAClient;
import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import fingerprint.ProfileSourceHolder;
import logging.ErrorLog;
import messaging.TransactionRepository;
import notification.NotificationService;

import java.util.Collections;
import java.util.Set;

/**
 * The application's component graph: one instance per process, built on first use from the
 * application context. The app-wide services are made once (DoubleCheck) and shared by every view
 * model that ProviderSwitch builds.
 */
public final class AppGraph extends ComponentBase {
    public final ContextModule contextModule;

    /**
     * The modules whose bindings are written out below; the graph only checks that they are there.
     */
    public final Object appModule = new Object();
    public final Object sessionModule = new Object();
    public final Object configurationModule = new Object();
    public final Object preferencesModule = new Object();

    public final Provider<ConfigurationParameters> configurationParametersProvider;

    private final Provider<Object> sdkProvider;
    private final Provider<Object> authServiceProvider;
    private final Provider<Object> profileRepositoryProvider;
    private final Provider<Object> transactionRepositoryProvider;
    private final Provider<Object> sharedServiceProvider;

    public AppGraph(final Context context) {
        this.contextModule = new ContextModule(context);
        // Each binding wraps its factory in DoubleCheck: it runs once, on the first get, and that
        // instance is returned ever after.
        this.configurationParametersProvider = cached(new ConfigProvider(this));
        // The SDK's high-level client is the one data source of the services and repositories.
        this.sdkProvider = cached(() -> new TAClient(this.contextModule.context));
        // requestSource() is only called inside the factory, so building the graph creates no
        // TAClient; the first service asked for does.
        this.authServiceProvider = cached(() -> new AuthService(requestSource(), new ErrorLog()));
        // ServiceFactory.create is called once per repository, inside its cached factory, each
        // time with the same appModule.
        this.profileRepositoryProvider = cached(() -> new ProfileRepository(
                new ProfileSourceHolder(requestSource()), ProfileRepository.DEFAULT_TYPE, ServiceFactory.create(this.appModule)));
        this.transactionRepositoryProvider = cached(() -> new TransactionRepository(
                requestSource(), ServiceFactory.create(this.appModule)));
        this.sharedServiceProvider = cached(NotificationService::new);
    }

    /**
     * Every field is a Provider<Object> and each typed getter casts on get, so a factory yielding
     * the wrong type fails there with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static <T> Provider<T> cached(final Provider<?> source) {
        return (Provider<T>) DoubleCheck.provider((Provider<Object>) source);
    }

    public RequestSource requestSource() {
        // The one cached TAClient, which every service and repository above reads through this
        // method.
        return (RequestSource) this.sdkProvider.get();
    }

    /**
     * The system's notification manager, for the application's notification channel.
     */
    public NotificationManager applicationService() {
        // Not cached: every call asks the context again.
        return (NotificationManager) this.contextModule.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static AuthService provideAuthService(final AppGraph graph) {
        return (AuthService) graph.authServiceProvider.get();
    }

    /**
     * The service the screens with a session use; the same single AuthService.
     */
    public static AuthService provideSessionAuthService(final AppGraph graph) {
        // Delegates, so all three service names yield the same cached AuthService.
        return provideAuthService(graph);
    }

    /**
     * The service asked for the authentication factors (TaProfileViewModel); the same single AuthService.
     */
    public static AuthService provideAuthenticationFactorsService(final AppGraph graph) {
        return provideAuthService(graph);
    }

    public static ProfileRepository provideProfileRepository(final AppGraph graph) {
        return (ProfileRepository) graph.profileRepositoryProvider.get();
    }

    public static TransactionRepository provideTransactionRepository(final AppGraph graph) {
        return (TransactionRepository) graph.transactionRepositoryProvider.get();
    }

    public static NotificationService provideSharedService(final AppGraph graph) {
        return (NotificationService) graph.sharedServiceProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder on every call; only the constant tells the retained builder from the
        // service one.
        return new IndexedFactory(this, IndexedFactory.RETAINED, null);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new IndexedFactory(this, IndexedFactory.SERVICE, null);
    }

    /**
     * No flag is set, so Hilt keeps its fix: a detached fragment reports no context.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
