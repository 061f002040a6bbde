/*
 * A task whose b() does one of two jobs, chosen by kind. Kind 0 re-checks the network of a
 * connected session. It finds the ExpectedNetwork stored for exactly the coordinator's current
 * generation, then feeds onNetworkEvent either the holder's updateNetworkState for that network or
 * MarkDegraded when none matches, and returns Y3.y_2.a. Any other kind combines the two settings
 * flags through FlagPairTransform into a B4.z_2. It passes that to B4.I_2.n with the service
 * scope, B4.M_2.a and an initial false/false pair, and returns the result.
 */
package app.dallavex.netprobe;

import android.net.Network;

import app.dallavex.android.service.DallaVexService;
import app.dallavex.core.StateHolder;
import app.ondemand.SettingsRepository;
import app.tunnel.ConnectionStatus;
import app.tunnel.RuntimeSnapshot;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceTask implements m4.a_2 {
    public final int kind;
    public final DallaVexService service;

    public ServiceTask(DallaVexService dallaVexService, int i) {
        this.kind = i;
        this.service = dallaVexService;
    }

    @Override
    public final Object b() {
        Object item = null;
        switch (this.kind) {
            case 0: {
                DallaVexService dallaVexService = this.service;
                RuntimeCoordinator runtimeCoordinator = dallaVexService.coordinator;
                if (runtimeCoordinator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coordinator");
                    throw null;
                }
                RuntimeSnapshot status = runtimeCoordinator.getStatus();
                // When the session is not connected, nothing is sent and only Y3.y_2.a is
                // returned.
                if (status.status == ConnectionStatus.CONNECTED) {
                    StateHolder stateHolder = dallaVexService.networkStateHolder;
                    long j = status.generation;
                    // Read under the same monitor that OnNetworkConnectedTask writes under, so
                    // generation and network are seen as a pair.
                    synchronized (stateHolder.monitor) {
                        ExpectedNetwork expectedNetwork = (ExpectedNetwork) stateHolder.items;
                        if (expectedNetwork != null) {
                            // Example: stored generation 4 while the coordinator reports 5 gives
                            // null here, and the event becomes MarkDegraded(5).
                            if (expectedNetwork.generation != j) {
                                expectedNetwork = null;
                            }
                            if (expectedNetwork != null) {
                                item = expectedNetwork.network;
                            }
                        }
                    }
                    Network network = (Network) item;
                    dallaVexService.onNetworkEvent(network != null ? dallaVexService.networkStateHolder.updateNetworkState(network) : new MarkDegraded(status.generation));
                }
                return Y3.y_2.a;
            }
            default: {
                String str = DallaVexService.foreignVpnActiveKey;
                DallaVexService dallaVexService = this.service;
                SettingsRepository settings = dallaVexService.settings();
                SettingsRepository settings1 = dallaVexService.settings();
                FlagPairTransform transform = new FlagPairTransform(3, null);
                B4.z_2 combined = new B4.z_2(settings.firstFlag, settings1.secondFlag, transform);
                B4.O_2 started = B4.M_2.a;
                Boolean initialFlag = Boolean.FALSE;
                // The pair starts as false/false, so both flags read false until the combined
                // source delivers a value.
                Y3.i_2 initialPair = new Y3.i_2(initialFlag, initialFlag);
                return B4.I_2.n(combined, dallaVexService.serviceScope, started, initialPair);
            }
        }
    }
}
