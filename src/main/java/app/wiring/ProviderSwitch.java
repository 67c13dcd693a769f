/*
 * A single provider class that can build any of the app's nineteen view models, chosen by the
 * index fixed at construction. ProviderRegistry creates one instance per index, and Hilt calls get
 * whenever it needs a view model. Each branch gathers constructor arguments from the parent
 * graph's static provide methods, its configuration provider or helpers it builds on the spot. It
 * then constructs the view model and fills three TaProfileViewModel fields from the registry's
 * graph. get caches nothing, so each call returns a new view model, with new helpers wherever the
 * branch creates them.
 */
package app.wiring;

import app.agreement.ConsentViewModel;
import auth.AuthService;
import app.config.ConfigWrapper;
import app.device.DeviceViewModel;
import app.devicename.DeviceNameViewModel;
import fingerprint.FingerprintRequests;
import app.history.ui.TransactionHistoryViewModel;
import app.legal.TermsViewModel;
import app.nav.args.ProfileOverviewViewModel;
import app.onboarding.EventViewModel;
import app.onboarding.credential.CredentialQrCodeViewModel;
import app.presentation.base.TaProfileViewModel;
import app.profiles.ProfileViewModel;
import app.request.RequestSource;
import app.resume.ProfileRepository;
import app.response.mapping.ContextInitializer;
import app.scheduling.ServiceHandle;
import app.service.ServiceFactory;
import app.session.SessionManager;
import app.setup.SetupViewModel;
import app.time.TimingSource;
import app.timing.ValidationViewModel;
import app.transaction.SettingsViewModel;
import app.ui.profile.ProfileDetailsViewModel;
import login.LoginPresenter;
import messaging.TransactionRepository;
import onboarding.OnboardingCredentialLoginViewModel;

import android.content.Context;
import android.content.SharedPreferences;

import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters;

import dagger.internal.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderSwitch implements Provider {
    /**
     * Graph the branches draw their dependencies from. For switches made by ProviderRegistry it is
     * the same object as registry.parent.
     */
    public final AppGraph parent;

    /**
     * Registry whose parent graph supplies the three base-class services; it is read only inside
     * get.
     */
    public final ProviderRegistry registry;

    /**
     * Selects the branch in get. Only 0 to 18 are valid; any other value throws AssertionError.
     */
    public final int index;

    public ProviderSwitch(final AppGraph parent, final ProviderRegistry registry, final int index) {
        this.parent = parent;
        this.registry = registry;
        this.index = index;
    }

    @Override
    public final Object get() {
        // The case numbers must match the indexes that ProviderRegistry assigns to its fields,
        // which follow the order of AppComponent.buildFlags.
        switch (this.index) {
            // Index 0: app.activation.ActivationViewModel takes a new session manager and two auth
            // services.
            case 0: {
                final AppGraph graph = this.parent;
                // Throws NullPointerException if sessionModule is missing; the module's value
                // itself is not used.
                graph.sessionModule.getClass();
                final TimingSource timingSource = new TimingSource(4);
                // A new TimingSource and SessionManager are made per view model, so two instances
                // never hold the same SessionManager object.
                SessionManager sessionManager = new SessionManager(10, timingSource);
                // The results of provideSessionAuthService and provideAuthService go in as the
                // second and third constructor arguments, in that order.
                final AuthService sessionAuthService = AppGraph.provideSessionAuthService(graph);
                final AuthService authService = AppGraph.provideAuthService(graph);
                final Object viewModel = new app.activation.ActivationViewModel(sessionManager, sessionAuthService, authService);
                // The cast throws ClassCastException unless the view model extends
                // TaProfileViewModel; every branch depends on this.
                final TaProfileViewModel taProfileViewModel = (TaProfileViewModel)viewModel;
                final ProviderRegistry providerRegistry = this.registry;
                // For switches from ProviderRegistry this is the same graph as this.parent, so
                // both routes reach the same provide methods.
                final AppGraph parent = providerRegistry.parent;
                // These three fields are set after the constructor returns, so the view model's
                // constructor cannot use them.
                taProfileViewModel.baseProfileService = AppGraph.provideProfileRepository(parent);
                taProfileViewModel.taAuthenticationFactorsService = AppGraph.provideAuthenticationFactorsService(parent);
                taProfileViewModel.sharedService = AppGraph.provideSharedService(parent);
                return viewModel;
            }
            // Index 1: SettingsViewModel is built from the transaction repository alone.
            case 1: {
                final AppGraph graph = this.parent;
                // The repository comes from the graph's static provider rather than being built
                // here, unlike index 2.
                final TransactionRepository transactionRepository = AppGraph.provideTransactionRepository(graph);
                final Object viewModel = new SettingsViewModel(transactionRepository);
                final TaProfileViewModel taProfileViewModel = (TaProfileViewModel)viewModel;
                final ProviderRegistry providerRegistry = this.registry;
                final AppGraph parent = providerRegistry.parent;
                taProfileViewModel.baseProfileService = AppGraph.provideProfileRepository(parent);
                taProfileViewModel.taAuthenticationFactorsService = AppGraph.provideAuthenticationFactorsService(parent);
                taProfileViewModel.sharedService = AppGraph.provideSharedService(parent);
                return viewModel;
            }
            // Index 2: the onboarding ActivationViewModel gets its own ProfileRepository, built
            // here instead of taken from provideProfileRepository.
            case 2: {
                final int defaultType = ProfileRepository.DEFAULT_TYPE;
                final AppGraph graph = this.parent;
                final RequestSource requestSource = graph.requestSource();
                // Fingerprint requests wrap the graph's request source and feed the new
                // repository.
                final FingerprintRequests fingerprintRequests = new FingerprintRequests(requestSource);
                // The service handle is made from the app module through ServiceFactory.
                final ServiceHandle serviceHandle = ServiceFactory.create(graph.appModule);
                // This repository is a fresh object, so the view model ends up with it in the
                // constructor and a different one, from provideProfileRepository, in
                // baseProfileService.
                final ProfileRepository profileRepository = new ProfileRepository(fingerprintRequests, 0, serviceHandle);
                final Object viewModel = new app.onboarding.activation.ActivationViewModel(profileRepository);
                final TaProfileViewModel taProfileViewModel = (TaProfileViewModel)viewModel;
                final ProviderRegistry providerRegistry = this.registry;
                final AppGraph parent = providerRegistry.parent;
                taProfileViewModel.baseProfileService = AppGraph.provideProfileRepository(parent);
                taProfileViewModel.taAuthenticationFactorsService = AppGraph.provideAuthenticationFactorsService(parent);
                taProfileViewModel.sharedService = AppGraph.provideSharedService(parent);
                return viewModel;
            }
            // Index 3: TransactionViewModel needs the transaction and profile repositories, a new
            // session manager, the session auth service and the configuration parameters.
            case 3: {
                final AppGraph graph = this.parent;
                final TransactionRepository transactionRepository = AppGraph.provideTransactionRepository(graph);
                final ProfileRepository profileRepository = AppGraph.provideProfileRepository(graph);
                // Same null check and new session setup as at index 0.
                graph.sessionModule.getClass();
                final TimingSource timingSource = new TimingSource(4);
                SessionManager sessionManager = new SessionManager(10, timingSource);
                final AuthService sessionAuthService = AppGraph.provideSessionAuthService(graph);
                final ConfigurationParameters configurationParameters = graph.configurationParametersProvider.get();
                // The constructor argument order differs from the order in which the values were
                // gathered, with the profile repository passed last.
                final Object viewModel = new app.transaction.nav.TransactionViewModel(transactionRepository, sessionAuthService, sessionManager, configurationParameters, profileRepository);
                final TaProfileViewModel taProfileViewModel = (TaProfileViewModel)viewModel;
                final ProviderRegistry providerRegistry = this.registry;
                final AppGraph parent = providerRegistry.parent;
                taProfileViewModel.baseProfileService = AppGraph.provideProfileRepository(parent);
                taProfileViewModel.taAuthenticationFactorsService = AppGraph.provideAuthenticationFactorsService(parent);
                taProfileViewModel.sharedService = AppGraph.provideSharedService(parent);
                return viewModel;
            }
            // Index 4: CreatePinCodeViewModel is built from the regular auth service and the
            // profile repository.
            case 4: {
                final AppGraph graph = this.parent;
                final AuthService authService = AppGraph.provideAuthService(graph);
                // provideProfileRepository is called again below for baseProfileService. The two
                // results are one object only if that method returns a shared instance.
                final ProfileRepository profileRepository = AppGraph.provideProfileRepository(graph);
                final Object viewModel = new app.pin.CreatePinCodeViewModel(authService, profileRepository);
                final TaProfileViewModel taProfileViewModel = (TaProfileViewModel)viewModel;
                final ProviderRegistry providerRegistry = this.registry;
                final AppGraph parent = providerRegistry.parent;
                taProfileViewModel.baseProfileService = AppGraph.provideProfileRepository(parent);
                taProfileViewModel.taAuthenticationFactorsService = AppGraph.provideAuthenticationFactorsService(parent);
                taProfileViewModel.sharedService = AppGraph.provideSharedService(parent);
                return viewModel;
            }
            // Index 5: DeviceViewModel is given only the profile repository.
            case 5: {
                final AppGraph graph = this.parent;
                final ProfileRepository profileRepository = AppGraph.provideProfileRepository(graph);
                final Object viewModel = new DeviceViewModel(profileRepository);
                final TaProfileViewModel taProfileViewModel = (TaProfileViewModel)viewModel;
                final ProviderRegistry providerRegistry = this.registry;
                final AppGraph parent = providerRegistry.parent;
                taProfileViewModel.baseProfileService = AppGraph.provideProfileRepository(parent);
                taProfileViewModel.taAuthenticationFactorsService = AppGraph.provideAuthenticationFactorsService(parent);
                taProfileViewModel.sharedService = AppGraph.provideSharedService(parent);
                return viewModel;
            }
            // Index 6: ConsentViewModel takes no constructor arguments; only the three base fields
            // come from the graph.
            case 6: {
                final Object viewModel = new ConsentViewModel();
                final TaProfileViewModel taProfileViewModel = (TaProfileViewModel)viewModel;
                final ProviderRegistry providerRegistry = this.registry;
                final AppGraph parent = providerRegistry.parent;
                taProfileViewModel.baseProfileService = AppGraph.provideProfileRepository(parent);
                taProfileViewModel.taAuthenticationFactorsService = AppGraph.provideAuthenticationFactorsService(parent);
                taProfileViewModel.sharedService = AppGraph.provideSharedService(parent);
                return viewModel;
            }
            // Index 7: LoginPresenter is built from the transaction repository, and it too must
            // extend TaProfileViewModel for the cast below.
            case 7: {
                final AppGraph graph = this.parent;
                final TransactionRepository transactionRepository = AppGraph.provideTransactionRepository(graph);
                final Object viewModel = new LoginPresenter(transactionRepository);
                final TaProfileViewModel taProfileViewModel = (TaProfileViewModel)viewModel;
                final ProviderRegistry providerRegistry = this.registry;
                final AppGraph parent = providerRegistry.parent;
                taProfileViewModel.baseProfileService = AppGraph.provideProfileRepository(parent);
                taProfileViewModel.taAuthenticationFactorsService = AppGraph.provideAuthenticationFactorsService(parent);
                taProfileViewModel.sharedService = AppGraph.provideSharedService(parent);
                return viewModel;
            }
            // Index 8: EventViewModel needs only the regular auth service.
            case 8: {
                final AppGraph graph = this.parent;
                final AuthService authService = AppGraph.provideAuthService(graph);
                final Object viewModel = new EventViewModel(authService);
                final TaProfileViewModel taProfileViewModel = (TaProfileViewModel)viewModel;
                final ProviderRegistry providerRegistry = this.registry;
                final AppGraph parent = providerRegistry.parent;
                taProfileViewModel.baseProfileService = AppGraph.provideProfileRepository(parent);
                taProfileViewModel.taAuthenticationFactorsService = AppGraph.provideAuthenticationFactorsService(parent);
                taProfileViewModel.sharedService = AppGraph.provideSharedService(parent);
                return viewModel;
            }
            // Index 9: OnboardingCredentialLoginViewModel receives the configuration twice, once
            // inside a new ConfigWrapper and once directly.
            case 9: {
                final AppGraph graph = this.parent;
                final ConfigurationParameters wrappedParameters = graph.configurationParametersProvider.get();
                final ConfigWrapper configWrapper = new ConfigWrapper(wrappedParameters);
                final AuthService authService = AppGraph.provideAuthService(graph);
                // This is a second get on the provider. The two values are one object only if the
                // provider returns a shared instance.
                final ConfigurationParameters configurationParameters = graph.configurationParametersProvider.get();
                final Object viewModel = new OnboardingCredentialLoginViewModel(configWrapper, authService, configurationParameters);
                final TaProfileViewModel taProfileViewModel = (TaProfileViewModel)viewModel;
                final ProviderRegistry providerRegistry = this.registry;
                final AppGraph parent = providerRegistry.parent;
                taProfileViewModel.baseProfileService = AppGraph.provideProfileRepository(parent);
                taProfileViewModel.taAuthenticationFactorsService = AppGraph.provideAuthenticationFactorsService(parent);
                taProfileViewModel.sharedService = AppGraph.provideSharedService(parent);
                return viewModel;
            }
            // Index 10: SetupViewModel gets a ConfigWrapper over the configuration, the auth
            // service and the profile repository.
            case 10: {
                final AppGraph graph = this.parent;
                final ConfigurationParameters configurationParameters = graph.configurationParametersProvider.get();
                // This ConfigWrapper wraps the configuration, unlike the one at index 14, which is
                // built over shared preferences.
                final ConfigWrapper configWrapper = new ConfigWrapper(configurationParameters);
                final AuthService authService = AppGraph.provideAuthService(graph);
                final ProfileRepository profileRepository = AppGraph.provideProfileRepository(graph);
                final Object viewModel = new SetupViewModel(configWrapper, authService, profileRepository);
                final TaProfileViewModel taProfileViewModel = (TaProfileViewModel)viewModel;
                final ProviderRegistry providerRegistry = this.registry;
                final AppGraph parent = providerRegistry.parent;
                taProfileViewModel.baseProfileService = AppGraph.provideProfileRepository(parent);
                taProfileViewModel.taAuthenticationFactorsService = AppGraph.provideAuthenticationFactorsService(parent);
                taProfileViewModel.sharedService = AppGraph.provideSharedService(parent);
                return viewModel;
            }
            // Index 11: TermsViewModel is built without arguments, like ConsentViewModel at index
            // 6.
            case 11: {
                final Object viewModel = new TermsViewModel();
                final TaProfileViewModel taProfileViewModel = (TaProfileViewModel)viewModel;
                final ProviderRegistry providerRegistry = this.registry;
                final AppGraph parent = providerRegistry.parent;
                taProfileViewModel.baseProfileService = AppGraph.provideProfileRepository(parent);
                taProfileViewModel.taAuthenticationFactorsService = AppGraph.provideAuthenticationFactorsService(parent);
                taProfileViewModel.sharedService = AppGraph.provideSharedService(parent);
                return viewModel;
            }
            // Index 12: CredentialQrCodeViewModel is built from the auth service and the
            // configuration parameters.
            case 12: {
                final AppGraph graph = this.parent;
                final AuthService authService = AppGraph.provideAuthService(graph);
                final ConfigurationParameters configurationParameters = graph.configurationParametersProvider.get();
                final Object viewModel = new CredentialQrCodeViewModel(authService, configurationParameters);
                final TaProfileViewModel taProfileViewModel = (TaProfileViewModel)viewModel;
                final ProviderRegistry providerRegistry = this.registry;
                final AppGraph parent = providerRegistry.parent;
                taProfileViewModel.baseProfileService = AppGraph.provideProfileRepository(parent);
                taProfileViewModel.taAuthenticationFactorsService = AppGraph.provideAuthenticationFactorsService(parent);
                taProfileViewModel.sharedService = AppGraph.provideSharedService(parent);
                return viewModel;
            }
            // Index 13: TransactionHistoryViewModel takes the same five arguments, in the same
            // constructor order, as TransactionViewModel at index 3. Only the order in which they
            // are fetched differs.
            case 13: {
                final AppGraph graph = this.parent;
                final ConfigurationParameters configurationParameters = graph.configurationParametersProvider.get();
                final ProfileRepository profileRepository = AppGraph.provideProfileRepository(graph);
                final TransactionRepository transactionRepository = AppGraph.provideTransactionRepository(graph);
                // Throws NullPointerException if sessionModule is null, as at index 0.
                graph.sessionModule.getClass();
                final TimingSource timingSource = new TimingSource(4);
                // A new SessionManager is made here as well, separate from any made for other view
                // models.
                SessionManager sessionManager = new SessionManager(10, timingSource);
                final AuthService sessionAuthService = AppGraph.provideSessionAuthService(graph);
                final Object viewModel = new TransactionHistoryViewModel(transactionRepository, sessionAuthService, sessionManager, configurationParameters, profileRepository);
                final TaProfileViewModel taProfileViewModel = (TaProfileViewModel)viewModel;
                final ProviderRegistry providerRegistry = this.registry;
                final AppGraph parent = providerRegistry.parent;
                taProfileViewModel.baseProfileService = AppGraph.provideProfileRepository(parent);
                taProfileViewModel.taAuthenticationFactorsService = AppGraph.provideAuthenticationFactorsService(parent);
                taProfileViewModel.sharedService = AppGraph.provideSharedService(parent);
                return viewModel;
            }
            // Index 14: ProfileViewModel also needs feature settings, read from the app's own
            // shared preferences.
            case 14: {
                final AppGraph graph = this.parent;
                final AuthService sessionAuthService = AppGraph.provideSessionAuthService(graph);
                final ProfileRepository profileRepository = AppGraph.provideProfileRepository(graph);
                // The context stored in the graph's context module backs the preferences read
                // below.
                final Context context = graph.contextModule.context;
                ContextInitializer.check(context);
                // This only checks preferencesModule for null.
                graph.preferencesModule.getClass();
                // Mode 0 is Context.MODE_PRIVATE, so the preferences file is readable only by this
                // app.
                final SharedPreferences sharedPreferences = context.getSharedPreferences("FEATURE_SHARED_PREF", 0);
                // Fails at once if the platform returned null, instead of passing null into
                // ConfigWrapper.
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                final ConfigWrapper configWrapper = new ConfigWrapper(7, sharedPreferences);
                final ConfigurationParameters configurationParameters = graph.configurationParametersProvider.get();
                final Object viewModel = new ProfileViewModel(sessionAuthService, profileRepository, configWrapper, configurationParameters);
                final TaProfileViewModel taProfileViewModel = (TaProfileViewModel)viewModel;
                final ProviderRegistry providerRegistry = this.registry;
                final AppGraph parent = providerRegistry.parent;
                taProfileViewModel.baseProfileService = AppGraph.provideProfileRepository(parent);
                taProfileViewModel.taAuthenticationFactorsService = AppGraph.provideAuthenticationFactorsService(parent);
                taProfileViewModel.sharedService = AppGraph.provideSharedService(parent);
                return viewModel;
            }
            // Index 15: DeviceNameViewModel is given only the profile repository, like
            // DeviceViewModel at index 5.
            case 15: {
                final AppGraph graph = this.parent;
                final ProfileRepository profileRepository = AppGraph.provideProfileRepository(graph);
                final Object viewModel = new DeviceNameViewModel(profileRepository);
                final TaProfileViewModel taProfileViewModel = (TaProfileViewModel)viewModel;
                final ProviderRegistry providerRegistry = this.registry;
                final AppGraph parent = providerRegistry.parent;
                taProfileViewModel.baseProfileService = AppGraph.provideProfileRepository(parent);
                taProfileViewModel.taAuthenticationFactorsService = AppGraph.provideAuthenticationFactorsService(parent);
                taProfileViewModel.sharedService = AppGraph.provideSharedService(parent);
                return viewModel;
            }
            // Index 16: ProfileDetailsViewModel is again built from the profile repository alone.
            case 16: {
                final AppGraph graph = this.parent;
                final ProfileRepository profileRepository = AppGraph.provideProfileRepository(graph);
                final Object viewModel = new ProfileDetailsViewModel(profileRepository);
                final TaProfileViewModel taProfileViewModel = (TaProfileViewModel)viewModel;
                final ProviderRegistry providerRegistry = this.registry;
                final AppGraph parent = providerRegistry.parent;
                taProfileViewModel.baseProfileService = AppGraph.provideProfileRepository(parent);
                taProfileViewModel.taAuthenticationFactorsService = AppGraph.provideAuthenticationFactorsService(parent);
                taProfileViewModel.sharedService = AppGraph.provideSharedService(parent);
                return viewModel;
            }
            // Index 17: ProfileOverviewViewModel has no constructor arguments; the appModule line
            // only fails if that module is null.
            case 17: {
                final AppGraph graph = this.parent;
                graph.appModule.getClass();
                final Object viewModel = new ProfileOverviewViewModel();
                final TaProfileViewModel taProfileViewModel = (TaProfileViewModel)viewModel;
                final ProviderRegistry providerRegistry = this.registry;
                final AppGraph parent = providerRegistry.parent;
                taProfileViewModel.baseProfileService = AppGraph.provideProfileRepository(parent);
                taProfileViewModel.taAuthenticationFactorsService = AppGraph.provideAuthenticationFactorsService(parent);
                taProfileViewModel.sharedService = AppGraph.provideSharedService(parent);
                return viewModel;
            }
            // Index 18: ValidationViewModel is built from the transaction repository.
            case 18: {
                final AppGraph graph = this.parent;
                final TransactionRepository transactionRepository = AppGraph.provideTransactionRepository(graph);
                final Object viewModel = new ValidationViewModel(transactionRepository);
                final TaProfileViewModel taProfileViewModel = (TaProfileViewModel)viewModel;
                final ProviderRegistry providerRegistry = this.registry;
                final AppGraph parent = providerRegistry.parent;
                taProfileViewModel.baseProfileService = AppGraph.provideProfileRepository(parent);
                taProfileViewModel.taAuthenticationFactorsService = AppGraph.provideAuthenticationFactorsService(parent);
                taProfileViewModel.sharedService = AppGraph.provideSharedService(parent);
                return viewModel;
            }
            default:
                // Reached only for an index outside 0 to 18, with that index as the error's
                // detail.
                throw new AssertionError(this.index);
        }
    }
}
