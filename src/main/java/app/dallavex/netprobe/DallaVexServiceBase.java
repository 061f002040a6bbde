/*
 * Supplies the VPN service's dependency component and injects it. generatedComponent builds a
 * ServiceComponentManager on first use. onCreate then takes the repositories, settings, profile
 * source and runtime state store from the singleton component and stores them on the
 * DallaVexService subclass before the platform onCreate runs.
 */
package app.dallavex.netprobe;

import app.dallavex.injection.ActivityCImpl;
import app.dallavex.injection.SingletonCImpl;
import app.dallavex.profile.ProfileSource;
import U3.ServiceComponentManager;
import app.ondemand.ConnectionController;
import app.ondemand.ServerListRepository;
import app.ondemand.SettingsRepository;
import W3.GeneratedComponentManager;
import android.net.VpnService;
import app.dallavex.android.service.DallaVexService;

/**
 * Base service that builds its component lazily and fills the DallaVexService fields during
 * onCreate.
 */
public abstract class DallaVexServiceBase extends VpnService implements GeneratedComponentManager {
    /**
     * Volatile so that a component written inside the lock is seen fully built by threads that
     * read it on the unlocked fast path.
     */
    public volatile ServiceComponentManager component;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer test skips the lock once the component exists, and the inner
        // test stops two threads that both saw null from each building one.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ServiceComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Stops a second onCreate on the same object from filling the fields again; the flag is
        // set before the lookups, so a failed cast is not retried on a later call.
        if (!injected) {
            injected = true;
            NetProbeHolder componentImpl = (NetProbeHolder) generatedComponent();
            // The casts require this to be a DallaVexService and the component an ActivityCImpl.
            // Anything else throws ClassCastException.
            DallaVexService service = (DallaVexService) this;
            SingletonCImpl singleton = ((ActivityCImpl) componentImpl).singletonCImpl;
            service.vpnRepository = (ConnectionController) singleton.vpnRepository.get();
            service.serverRepository = (ServerListRepository) singleton.serverRepository.get();
            service.preferences = (SettingsRepository) singleton.preferences.get();
            service.profileAdapter = (ProfileSource) singleton.packageInfoProvider.get();
            service.runtimeStateBridge = (RuntimeStateStore) singleton.networkClient.get();
        }
        super.onCreate();
    }
}
