package app.config.builders;

import app.dallavex.android.data.model.Protocol;
import app.dallavex.android.data.model.ProviderGroupKind;
import app.dallavex.android.data.model.TrafficInfo;

import com.google.gson.Gson;

import java.util.Set;

/**
 * The Room type converters of the database (traffic as Gson JSON text, protocol and group kind by
 * their enum names), and the holders R8 merged into the same class: the server repository handed
 * to ServerWarmup and the set of networks that VpnNetworkBinder leaves out.
 */
public final class Converters {
    public final int variant;
    public final Gson gson;
    public final Object serverRepository;
    public final Set networks;
    /** Variant 7: the ProxyLauncher that ProfileCoordinator runs core probes with (SwitchingProvider case 10). */
    public final Object launcher;

    public Converters(int variant) {
        this.variant = variant;
        this.gson = new Gson();
        this.serverRepository = null;
        this.networks = null;
        this.launcher = null;
    }

    public Converters(Object serverRepository) {
        this.variant = 0;
        this.gson = null;
        this.serverRepository = serverRepository;
        this.networks = null;
        this.launcher = null;
    }

    public Converters(Set networks) {
        this.variant = 0;
        this.gson = null;
        this.serverRepository = null;
        this.networks = networks;
        this.launcher = null;
    }

    public Converters(int variant, Object launcher) {
        this.variant = variant;
        this.gson = null;
        this.serverRepository = null;
        this.networks = null;
        this.launcher = launcher;
    }

    /** A NULL traffic column gives null. */
    public final TrafficInfo toTrafficInfo(String json) {
        if (json == null) {
            return null;
        }
        return this.gson.fromJson(json, TrafficInfo.class);
    }

    public static Protocol toProtocol(String name) {
        return Protocol.valueOf(name);
    }

    public static ProviderGroupKind toProviderGroupKind(String name) {
        return ProviderGroupKind.valueOf(name);
    }
}
