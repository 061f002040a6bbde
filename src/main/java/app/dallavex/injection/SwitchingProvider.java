/*
 * Builds every singleton-scoped object of the graph, choosing which one by the id fixed at
 * construction. Each case reads the application context or other bindings through the
 * SingletonCImpl fields, so one get can pull in a chain of builds. For example, case 0 needs
 * subscriptionRepository (case 1), which in turn needs cases 2, 3 and 4. Casts on the fetched
 * values tie each case to the type the referenced case returns, so a mismatched id fails with
 * ClassCastException at get time.
 */
package app.dallavex.injection;

import android.content.Context;

import app.cache.DeviceHeaders;
import app.util.ByteToHex;
import app.config.builders.Converters;
import app.config.builders.DatabaseProvider;
import app.config.builders.ProviderGroupDao;
import app.config.builders.ServerDao;
import app.config.builders.SubscriptionDao;
import app.di.DependencyProvider;
import app.key.NullChecks;
import app.ondemand.ConnectionController;
import app.ondemand.ProviderRefreshDependencies;
import app.ondemand.ProviderStateRepository;
import app.ondemand.ServerListRepository;
import app.ondemand.SettingsRepository;
import app.ondemand.SpeedTester;
import app.ondemand.SubscriptionRepository;
import app.ondemand.TransitionLog;
import app.dallavex.android.data.database.TellarioDatabase;
import app.dallavex.netprobe.RuntimeStateStore;
import app.dallavex.probe.CoreProbe;
import app.dallavex.probe.NanoTimeSource;
import app.dallavex.probe.ProbeChannel;
import app.dallavex.probe.ProxyLauncher;
import app.dallavex.probe.ServerProber;
import app.dallavex.profile.AndroidCanonicalizer;
import app.dallavex.profile.ProfileSource;
import app.dallavex.startup.ConnectFlow;
import app.actions.ContextAction;
import app.dallavex.startup.PingLogger;
import app.dallavex.startup.ServerFlow;
import app.dallavex.startup.ServiceHolder;
import app.dallavex.startup.SetupAction;
import app.dallavex.startup.SetupFlow;
import app.subscription2.Connection;
import app.subscription2.SubscriptionRefresher;
import A1.DelegatingHolder;
import app.util.ProfileCoordinator;

import kotlin.jvm.internal.Intrinsics;

// Builds the singleton binding selected by switchId.
public final class SwitchingProvider implements DependencyProvider {
    public final SingletonCImpl singletonCImpl;
    /**
     * Valid values are 0 to 22; any other value is accepted here and only fails when get runs.
     */
    public final int switchId;

    public SwitchingProvider(SingletonCImpl singletonCImpl, int i) {
        this.singletonCImpl = singletonCImpl;
        this.switchId = i;
    }

    @Override
    public final Object get() {
        // Cases that call a constructor return a new object on every call of this method. Whether
        // callers see one instance depends on how SingletonCImpl wraps this provider.
        switch (this.switchId) {
            case 0: {
                // The context is checked before the dependency is fetched, so a missing context
                // fails without building SubscriptionRepository.
                Context context = this.singletonCImpl.applicationContextModule.context;
                NullChecks.requireNonNull(context);
                return new ProviderStateRepository(context, (SubscriptionRepository) this.singletonCImpl.subscriptionRepository.get());
            }
            case 1:
                // All three DAOs come from the database bound to tellarioDatabase. The serverDao
                // field is case 2 and profileDao is case 4.
                return new SubscriptionRepository((SubscriptionDao) this.singletonCImpl.serverDao.get(), (TellarioDatabase) this.singletonCImpl.tellarioDatabase.get(), (ProviderGroupDao) this.singletonCImpl.profileDao.get());
            case 2: {
                TellarioDatabase tellarioDatabase = (TellarioDatabase) this.singletonCImpl.tellarioDatabase.get();
                // The Kotlin check throws if the database binding returns null, naming the
                // parameter "database". The same check guards cases 4 and 9.
                Intrinsics.checkNotNullParameter(tellarioDatabase, "database");
                SubscriptionDao subscriptionDao = tellarioDatabase.subscriptionDao();
                // The DAO passes through requireNonNull before being handed to its two readers
                // here, SubscriptionRepository and ProviderRefreshDependencies.
                NullChecks.requireNonNull(subscriptionDao);
                return subscriptionDao;
            }
            case 3: {
                Context context = this.singletonCImpl.applicationContextModule.context;
                NullChecks.requireNonNull(context);
                // This is the only place the database is built. Cases 2, 4, 9 and 18 all reach it
                // through tellarioDatabase.
                return DatabaseProvider.INSTANCE.getDatabase(context);
            }
            case 4: {
                TellarioDatabase tellarioDatabase2 = (TellarioDatabase) this.singletonCImpl.tellarioDatabase.get();
                Intrinsics.checkNotNullParameter(tellarioDatabase2, "database");
                ProviderGroupDao providerGroupDao = tellarioDatabase2.providerGroupDao();
                NullChecks.requireNonNull(providerGroupDao);
                return providerGroupDao;
            }
            case 5: {
                Context context = this.singletonCImpl.applicationContextModule.context;
                NullChecks.requireNonNull(context);
                return new SettingsRepository(context);
            }
            case 6: {
                Context context = this.singletonCImpl.applicationContextModule.context;
                NullChecks.requireNonNull(context);
                // RuntimeStateStore comes from networkClient (case 7), ServerListRepository from
                // serverRepository (case 8) and TransitionLog from notificationHelper (case 17).
                // The PingLogger built there must therefore be a TransitionLog for the cast to
                // pass.
                return new ConnectionController(context, (RuntimeStateStore) this.singletonCImpl.networkClient.get(), (ServerListRepository) this.singletonCImpl.serverRepository.get(), (TransitionLog) this.singletonCImpl.notificationHelper.get());
            }
            case 7: {
                Context context = this.singletonCImpl.applicationContextModule.context;
                NullChecks.requireNonNull(context);
                return new RuntimeStateStore(context);
            }
            case 8: {
                Object companion = ServerListRepository.Companion;
                // The six dependencies are channelDao (case 9, ServerDao), profileRepository (case
                // 10, SetupFlow), connectionRepository (case 13, ServerFlow), tunnelManager (case
                // 15, ServiceHolder), directHandler (case 16, ConnectFlow) and notificationHelper
                // (case 17). Building this repository therefore builds the probe and profile chain
                // too.
                return new ServerListRepository((ServerDao) this.singletonCImpl.channelDao.get(), (SetupFlow) this.singletonCImpl.profileRepository.get(), (ServerFlow) this.singletonCImpl.connectionRepository.get(), (ServiceHolder) this.singletonCImpl.tunnelManager.get(), (ConnectFlow) this.singletonCImpl.directHandler.get(), (TransitionLog) this.singletonCImpl.notificationHelper.get());
            }
            case 9: {
                TellarioDatabase tellarioDatabase3 = (TellarioDatabase) this.singletonCImpl.tellarioDatabase.get();
                Intrinsics.checkNotNullParameter(tellarioDatabase3, "database");
                ServerDao serverDao = tellarioDatabase3.serverDao();
                NullChecks.requireNonNull(serverDao);
                return serverDao;
            }
            case 10: {
                Context context = this.singletonCImpl.applicationContextModule.context;
                NullChecks.requireNonNull(context);
                ProfileSource profileSource = (ProfileSource) this.singletonCImpl.packageInfoProvider.get();
                ProbeChannel probeChannel = (ProbeChannel) this.singletonCImpl.channelRemote.get();
                // Both dependencies are fetched before either is checked, so a null from one still
                // builds the other first.
                Intrinsics.checkNotNullParameter(profileSource, "profiles");
                Intrinsics.checkNotNullParameter(probeChannel, "channel");
                Object obj = CoreProbe.Companion;
                ByteToHex byteToHex = new ByteToHex(22);
                // The probe channel is wrapped in layers: CoreProbe over the channel,
                // ProxyLauncher over that plus SetupAction, and Converters over the launcher. That
                // feeds a ProfileCoordinator with the profile source and a DelegatingHolder, and
                // finally SetupFlow.
                CoreProbe addressPatterns = new CoreProbe(probeChannel, byteToHex);
                NanoTimeSource defaultAction = NanoTimeSource.INSTANCE;
                SetupAction setupAction = new SetupAction(context, 0);
                ProxyLauncher proxyLauncher = new ProxyLauncher(addressPatterns, setupAction);
                DelegatingHolder delegatingHolder = new DelegatingHolder(context);
                Converters converters = new Converters(7, proxyLauncher);
                ProfileCoordinator profileCoordinator = new ProfileCoordinator(profileSource, delegatingHolder, converters, 14, false);
                return new SetupFlow(profileCoordinator, context);
            }
            case 11: {
                Context context = this.singletonCImpl.applicationContextModule.context;
                NullChecks.requireNonNull(context);
                Object companion = AndroidCanonicalizer.Companion;
                // AndroidCanonicalizer is keyed on this app's package name, which the Kotlin check
                // rejects if null.
                String packageName = context.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                ContextAction contextAction = new ContextAction(context, 0);
                return new AndroidCanonicalizer(packageName, contextAction);
            }
            case 12: {
                Context context = this.singletonCImpl.applicationContextModule.context;
                NullChecks.requireNonNull(context);
                return new ProbeChannel(context);
            }
            case 13: {
                SettingsRepository settingsRepository = (SettingsRepository) this.singletonCImpl.preferences.get();
                ServerProber serverProber = (ServerProber) this.singletonCImpl.directConnector.get();
                // ServerFlow reads settings from preferences (case 5) and the prober from
                // directConnector (case 14), the same binding that ConnectFlow in case 16 wraps.
                Intrinsics.checkNotNullParameter(settingsRepository, "prefs");
                Intrinsics.checkNotNullParameter(serverProber, "direct");
                return new ServerFlow(settingsRepository, serverProber);
            }
            case 14: {
                Context context = this.singletonCImpl.applicationContextModule.context;
                NullChecks.requireNonNull(context);
                // ServerProber uses the channelRemote binding (case 12), the same binding that
                // case 10 wraps in CoreProbe.
                ProbeChannel probeChannel = (ProbeChannel) this.singletonCImpl.channelRemote.get();
                Intrinsics.checkNotNullParameter(probeChannel, "channel");
                Object companion = ServerProber.Companion;
                DelegatingHolder delegatingHolder = new DelegatingHolder(context);
                ByteToHex byteToHex = new ByteToHex(23);
                ContextAction contextAction = new ContextAction(context, 1);
                // The prober's DelegatingHolder and ContextAction are constructed here rather than
                // fetched, so each build gets new ones.
                return new ServerProber(probeChannel, delegatingHolder, byteToHex, contextAction);
            }
            case 15: {
                SettingsRepository settingsRepository2 = (SettingsRepository) this.singletonCImpl.preferences.get();
                Intrinsics.checkNotNullParameter(settingsRepository2, "prefs");
                // ServiceHolder needs only the settings binding.
                return new ServiceHolder(settingsRepository2);
            }
            case 16: {
                ServerProber serverProber2 = (ServerProber) this.singletonCImpl.directConnector.get();
                Intrinsics.checkNotNullParameter(serverProber2, "direct");
                return new ConnectFlow(serverProber2);
            }
            case 17: {
                Context context = this.singletonCImpl.applicationContextModule.context;
                NullChecks.requireNonNull(context);
                return new PingLogger(context);
            }
            case 18:
                // Needs the database (case 3), ServerListRepository (case 8), both DAOs (cases 4
                // and 2) and Connection (case 19). Through case 8, a get here can build most of
                // the graph.
                return new ProviderRefreshDependencies((TellarioDatabase) this.singletonCImpl.tellarioDatabase.get(), (ServerListRepository) this.singletonCImpl.serverRepository.get(), (ProviderGroupDao) this.singletonCImpl.profileDao.get(), (SubscriptionDao) this.singletonCImpl.serverDao.get(), (Connection) this.singletonCImpl.workerFactory.get());
            case 19:
                // Connection and SpeedTester (case 22) are the only cases with no dependencies at
                // all.
                return new Connection();
            case 20: {
                Context context = this.singletonCImpl.applicationContextModule.context;
                NullChecks.requireNonNull(context);
                // DeviceHeaders combines the context with the settings binding from case 5.
                return new DeviceHeaders(context, (SettingsRepository) this.singletonCImpl.preferences.get());
            }
            case 21:
                // SubscriptionRefresher draws on the repository (case 1), the refresh dependencies
                // (case 18) and Connection (case 19).
                return new SubscriptionRefresher((SubscriptionRepository) this.singletonCImpl.subscriptionRepository.get(), (ProviderRefreshDependencies) this.singletonCImpl.syncManager.get(), (Connection) this.singletonCImpl.workerFactory.get());
            case 22:
                return new SpeedTester();
            default:
                // An unknown id throws AssertionError with the id as its detail value.
                throw new AssertionError(this.switchId);
        }
    }
}
