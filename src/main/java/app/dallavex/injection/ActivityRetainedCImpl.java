/*
 * Builds objects that sit between the singleton bindings and the view models. The constructor
 * makes three ViewModelSwitchingProviders over the same singleton and this component. createStore
 * assembles a SubscriptionFetcher from singleton bindings whenever a view model provider asks for
 * one.
 */
package app.dallavex.injection;

import android.content.Context;

import app.cache.DeviceHeaders;
import app.generated.GeneratedComponent;
import app.key.NullChecks;
import app.ondemand.ProviderRefreshDependencies;
import app.ondemand.ServerListRepository;
import app.ondemand.SettingsRepository;
import app.ondemand.SubscriptionRepository;
import subscription.SubscriptionFetcher;
import app.subscription2.Connection;
import app.viewmodel.ViewModelComponentBuilder;

public final class ActivityRetainedCImpl implements ViewModelComponentBuilder, GeneratedComponent, T3.d_2 {
    public final ViewModelSwitchingProvider providerOne;
    public final ViewModelSwitchingProvider providerTwo;
    public final ViewModelSwitchingProvider providerZero;
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl) {
        this.singletonCImpl = singletonCImpl;
        // Ids 0, 1 and 2 make the providers build HomeViewModel, M0 and SettingsViewModel
        // respectively.
        this.providerZero = new ViewModelSwitchingProvider(singletonCImpl, this, 0);
        this.providerOne = new ViewModelSwitchingProvider(singletonCImpl, this, 1);
        this.providerTwo = new ViewModelSwitchingProvider(singletonCImpl, this, 2);
    }

    /**
     * Returns a new SubscriptionFetcher on every call. The singleton field names do not match what
     * they supply: serverRepository yields ServerListRepository, syncManager
     * ProviderRefreshDependencies, workerFactory Connection and vpnServiceHelper DeviceHeaders.
     */
    public final SubscriptionFetcher createStore() {
        Context context = this.singletonCImpl.applicationContextModule.context;
        // The context is checked before any binding is fetched, so a missing context is caught
        // here first.
        NullChecks.requireNonNull(context);
        SubscriptionRepository subscriptionRepository = (SubscriptionRepository) this.singletonCImpl.subscriptionRepository.get();
        ServerListRepository serverListRepository = (ServerListRepository) this.singletonCImpl.serverRepository.get();
        ProviderRefreshDependencies providerRefreshDependencies = (ProviderRefreshDependencies) this.singletonCImpl.syncManager.get();
        Connection connection = (Connection) this.singletonCImpl.workerFactory.get();
        DeviceHeaders deviceHeaders = (DeviceHeaders) this.singletonCImpl.vpnServiceHelper.get();
        return new SubscriptionFetcher(context, subscriptionRepository, serverListRepository, providerRefreshDependencies, connection, deviceHeaders, (SettingsRepository) this.singletonCImpl.preferences.get());
    }
}
