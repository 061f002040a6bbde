/*
 * Builds view models on demand, choosing HomeViewModel, M0 or SettingsViewModel by the id given
 * when ActivityRetainedCImpl created the provider. Each branch fetches singleton bindings, some
 * directly from its own singleton reference and some through the retained component.
 * ActivityRetainedCImpl constructs that component over the same SingletonCImpl. Every call returns
 * a newly built view model.
 */
package app.dallavex.injection;

import android.content.Context;

import app.cache.DeviceHeaders;
import app.config.builders.Converters;
import app.context.AppContextHolder;
import app.di.DependencyProvider;
import U.ProviderHelper;
import app.key.NullChecks;
import app.ondemand.ConnectionController;
import app.ondemand.ProviderRefreshDependencies;
import app.ondemand.ServerListRepository;
import app.ondemand.SettingsRepository;
import app.ondemand.SpeedTester;
import app.ondemand.SubscriptionRepository;
import subscription.SubscriptionFetcher;
import app.subscription2.ConnectVpnUseCase;
import app.subscription2.SubscriptionRefresher;
import app.textinput.Holder;

import app.home.HomeViewModel;
import app.home.M0;
import app.home.SettingsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelSwitchingProvider implements DependencyProvider {
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Only 0, 1 and 2 are handled; any other value fails in get with AssertionError.
     */
    public final int switchId;

    public ViewModelSwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int i) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.switchId = i;
    }

    @Override
    public final Object get() {
        int i = this.switchId;
        if (i == 0) {
            Context context = this.singletonCImpl.applicationContextModule.context;
            NullChecks.requireNonNull(context);
            // vpnRepository supplies ConnectionController (SwitchingProvider case 6) and
            // syncManager supplies ProviderRefreshDependencies (case 18), despite the field names.
            ConnectionController connectionController = (ConnectionController) this.singletonCImpl.vpnRepository.get();
            ServerListRepository serverListRepository = (ServerListRepository) this.singletonCImpl.serverRepository.get();
            ProviderRefreshDependencies providerRefreshDependencies = (ProviderRefreshDependencies) this.singletonCImpl.syncManager.get();
            ProviderHelper providerHelper = new ProviderHelper(2);
            SubscriptionRepository subscriptionRepository = (SubscriptionRepository) this.singletonCImpl.subscriptionRepository.get();
            // A fresh SubscriptionFetcher is assembled for each HomeViewModel, as createStore
            // always constructs a new one.
            SubscriptionFetcher subscriptionFetcher = this.activityRetainedCImpl.createStore();
            SubscriptionRefresher subscriptionRefresher = (SubscriptionRefresher) this.singletonCImpl.subscriptionRefresher.get();
            // When created by ActivityRetainedCImpl, this is the same SingletonCImpl as
            // this.singletonCImpl. The use case below therefore reads the same vpnRepository
            // binding as connectionController.
            SingletonCImpl retainedSingleton = this.activityRetainedCImpl.singletonCImpl;
            Context useCaseContext = retainedSingleton.applicationContextModule.context;
            NullChecks.requireNonNull(useCaseContext);
            ConnectVpnUseCase connectVpnUseCase = new ConnectVpnUseCase(useCaseContext, (ConnectionController) retainedSingleton.vpnRepository.get());
            Context holderContext = retainedSingleton.applicationContextModule.context;
            NullChecks.requireNonNull(holderContext);
            // A new AppContextHolder wraps the context with second argument 1; it is separate from
            // the applicationContextModule holder.
            AppContextHolder appContextHolder = new AppContextHolder(holderContext, 1);
            // Converters here is built from the ServerListRepository binding, not the
            // launcher-based form used in SwitchingProvider case 10.
            Converters converters = new Converters((ServerListRepository) retainedSingleton.serverRepository.get());
            return new HomeViewModel(context, connectionController, serverListRepository, providerRefreshDependencies, providerHelper, subscriptionRepository, subscriptionFetcher, subscriptionRefresher, connectVpnUseCase, appContextHolder, converters, (SettingsRepository) this.singletonCImpl.preferences.get(), (SpeedTester) this.singletonCImpl.speedTester.get());
        }
        if (i == 1) {
            ServerListRepository serverListRepository2 = (ServerListRepository) this.singletonCImpl.serverRepository.get();
            SubscriptionRepository subscriptionRepository2 = (SubscriptionRepository) this.singletonCImpl.subscriptionRepository.get();
            this.activityRetainedCImpl.createStore();
            NullChecks.requireNonNull(this.activityRetainedCImpl.singletonCImpl.applicationContextModule.context);
            Intrinsics.checkNotNullParameter((ConnectionController) this.activityRetainedCImpl.singletonCImpl.vpnRepository.get(), "vpnRepository");
            NullChecks.requireNonNull(this.activityRetainedCImpl.singletonCImpl.applicationContextModule.context);
            Intrinsics.checkNotNullParameter(serverListRepository2, "serverRepository");
            Intrinsics.checkNotNullParameter(subscriptionRepository2, "subscriptionRepository");
            // Creating M0 also refreshes both the server list and the subscriptions, so every call
            // of this branch triggers both refreshes before returning.
            M0 viewModel = new M0();
            serverListRepository2.refresh();
            subscriptionRepository2.refresh();
            return viewModel;
        }
        if (i == 2) {
            Context context = this.singletonCImpl.applicationContextModule.context;
            NullChecks.requireNonNull(context);
            // SettingsViewModel takes settings (case 5), DeviceHeaders from vpnServiceHelper (case
            // 20) and a new Holder over the application context.
            SettingsRepository settingsRepository = (SettingsRepository) this.singletonCImpl.preferences.get();
            DeviceHeaders deviceHeaders = (DeviceHeaders) this.singletonCImpl.vpnServiceHelper.get();
            Context holderContext = this.activityRetainedCImpl.singletonCImpl.applicationContextModule.context;
            NullChecks.requireNonNull(holderContext);
            Holder holder = new Holder(holderContext);
            return new SettingsViewModel(context, settingsRepository, deviceHeaders, holder);
        }
        throw new AssertionError(this.switchId);
    }
}
