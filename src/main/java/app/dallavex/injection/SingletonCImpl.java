/*
 * Root of the dependency graph. It holds the application context and one DependencyProvider per
 * shared binding, each created with a numeric id that selects the case of SwitchingProvider.get
 * that builds it. Bindings that need another binding read it back through these fields, so the
 * fields act as the lookup table for the whole graph. It also hands services an ActivityCImpl over
 * itself.
 */
package app.dallavex.injection;

import app.context.AppContextHolder;
import app.core.DebugFormat;
import app.coroutines.CoroutineScopeHolder;
import app.di.DependencyProvider;
import app.generated.GeneratedComponent;
import app.ondemand.ProbeResultMarker;
import app.scopes.ServiceScope;
import app.scopes.SingletonScope;

public final class SingletonCImpl implements ResponseUtils, ProbeResultMarker, CoroutineScopeHolder, SingletonScope, ServiceScope, GeneratedComponent, U3.ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    public final SingletonCImpl self = this;
    /**
     * Source of the Context that context-dependent bindings and view models pass through
     * NullChecks.requireNonNull before use.
     */
    public final AppContextHolder applicationContextModule;
    public final DependencyProvider tellarioDatabase;
    public final DependencyProvider serverDao;
    public final DependencyProvider profileDao;
    public final DependencyProvider subscriptionRepository;
    public final DependencyProvider providerStateRepository;
    public final DependencyProvider preferences;
    public final DependencyProvider networkClient;
    public final DependencyProvider channelDao;
    public final DependencyProvider packageInfoProvider;
    public final DependencyProvider channelRemote;
    public final DependencyProvider profileRepository;
    public final DependencyProvider directConnector;
    public final DependencyProvider connectionRepository;
    public final DependencyProvider tunnelManager;
    public final DependencyProvider directHandler;
    public final DependencyProvider notificationHelper;
    public final DependencyProvider serverRepository;
    public final DependencyProvider vpnRepository;
    public final DependencyProvider workerFactory;
    public final DependencyProvider syncManager;
    public final DependencyProvider vpnServiceHelper;
    public final DependencyProvider subscriptionRefresher;
    public final DependencyProvider speedTester;

    public SingletonCImpl(AppContextHolder applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // The ids 0 through 22 each appear once but not in field order, and field names often
        // differ from the type they supply: channelDao is id 9 (ServerDao), profileRepository 10
        // (SetupFlow), connectionRepository 13 (ServerFlow), notificationHelper 17 (PingLogger)
        // and vpnRepository 6 (ConnectionController). When changing a binding, check the case, not
        // the name.
        this.tellarioDatabase = DebugFormat.createProvider(this, 3);
        this.serverDao = DebugFormat.createProvider(this, 2);
        this.profileDao = DebugFormat.createProvider(this, 4);
        this.subscriptionRepository = DebugFormat.createProvider(this, 1);
        this.providerStateRepository = DebugFormat.createProvider(this, 0);
        this.preferences = DebugFormat.createProvider(this, 5);
        this.networkClient = DebugFormat.createProvider(this, 7);
        this.channelDao = DebugFormat.createProvider(this, 9);
        this.packageInfoProvider = DebugFormat.createProvider(this, 11);
        this.channelRemote = DebugFormat.createProvider(this, 12);
        this.profileRepository = DebugFormat.createProvider(this, 10);
        this.directConnector = DebugFormat.createProvider(this, 14);
        this.connectionRepository = DebugFormat.createProvider(this, 13);
        this.tunnelManager = DebugFormat.createProvider(this, 15);
        this.directHandler = DebugFormat.createProvider(this, 16);
        this.notificationHelper = DebugFormat.createProvider(this, 17);
        this.serverRepository = DebugFormat.createProvider(this, 8);
        this.vpnRepository = DebugFormat.createProvider(this, 6);
        this.workerFactory = DebugFormat.createProvider(this, 19);
        this.syncManager = DebugFormat.createProvider(this, 18);
        this.vpnServiceHelper = DebugFormat.createProvider(this, 20);
        this.subscriptionRefresher = DebugFormat.createProvider(this, 21);
        this.speedTester = DebugFormat.createProvider(this, 22);
    }

    /** Services get an ActivityCImpl over this singleton component (DallaVexServiceBase). */
    @Override
    public U3.ServiceComponentManager.ServiceComponentBuilder serviceComponentBuilder() {
        return new U3.ServiceComponentManager.ServiceComponentBuilder() {
            // The service argument is not stored, so the builder carries no per-service state and
            // returns itself for chaining.
            public U3.ServiceComponentManager.ServiceComponentBuilder service(android.app.Service service) { return this; }
            // Each build call yields a separate ActivityCImpl, all sharing this singleton
            // component.
            public Object build() { return new ActivityCImpl(SingletonCImpl.this); }
        };
    }
}
