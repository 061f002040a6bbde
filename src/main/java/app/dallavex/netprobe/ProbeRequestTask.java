/*
 * Function0 that runs one data-plane probe over the HealthProbe's secondary transport. It uses the
 * ProbeTarget obtained from HealthProbe.PROBE_TARGETS through Z3.p_2.r0 and passes that target's
 * address, host and path with this task's generation and deadline. It returns whatever
 * runDataPlaneProbe returns.
 */
package app.dallavex.netprobe;

import java.net.InetAddress;
import kotlin.jvm.functions.Function0;

public final class ProbeRequestTask implements Function0 {
    public final HealthProbe resolver;
    public final long generation;
    public final long deadline;

    public ProbeRequestTask(HealthProbe healthProbe, long generation, long deadline) {
        this.resolver = healthProbe;
        this.generation = generation;
        this.deadline = deadline;
    }

    @Override
    public final Object invoke() {
        ProbeTarget target = (ProbeTarget) Z3.p_2.r0(HealthProbe.PROBE_TARGETS);
        ProbeTransport transport = this.resolver.secondary;
        InetAddress address = target.address;
        ProbeTransport tunnelTransport = (ProbeTransport) transport;
        String host = target.host;
        String label = target.path;
        return tunnelTransport.runDataPlaneProbe(this.generation, address, host, label, this.deadline);
    }
}
