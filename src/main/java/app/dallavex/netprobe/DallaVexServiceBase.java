package app.dallavex.netprobe;

import L2.ActivityCImpl;
import L2.SingletonCImpl;
import P2.ProfileSource;
import U3.ServiceComponentManager;
import V2.ConnectionController;
import V2.ServerListRepository;
import V2.SettingsRepository;
import W3.GeneratedComponentManager;
import android.net.VpnService;
import app.dallavex.android.service.DallaVexService;

/**
 * Base service that builds its component lazily and fills the DallaVexService fields during
 * onCreate.
 */
public abstract class DallaVexServiceBase extends VpnService implements GeneratedComponentManager {
    /**
     * Volatile so that a component built under the lock is visible to threads that read it without
     * locking.
     */
    public volatile ServiceComponentManager component;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        // The flag keeps a second onCreate from injecting again. Injection happens before
        // super.onCreate so the fields are set first.
        if (!injected) {
            injected = true;
            ServiceComponent componentImpl = (ServiceComponent) generatedComponent();
            // The casts require this to be a DallaVexService and the component an ActivityCImpl.
            // Anything else throws ClassCastException.
            DallaVexService service = (DallaVexService) this;
            SingletonCImpl singleton = ((ActivityCImpl) componentImpl).singletonCImpl;
            service.connectionController = (ConnectionController) singleton.vpnRepository.get();
            service.serverListRepository = (ServerListRepository) singleton.serverRepository.get();
            service.settingsRepository = (SettingsRepository) singleton.preferences.get();
            service.profileSource = (ProfileSource) singleton.packageInfoProvider.get();
            service.runtimeStateStore = (RuntimeStateStore) singleton.networkClient.get();
        }
        super.onCreate();
    }
}
