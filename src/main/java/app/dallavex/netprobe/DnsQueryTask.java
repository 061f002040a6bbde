/*
 * Function0 that sends one DNS query over the probe's primary transport for a record type,
 * generation and deadline, and turns the outcome into a result object. It returns ResolvedAddress
 * when an address comes back, DnsTimeout on SocketTimeoutException, and DnsFailure for an empty
 * answer or any other throwable. Each outcome other than success is logged through the transport's
 * logger.
 */
package app.dallavex.netprobe;

import java.net.InetAddress;
import java.net.SocketTimeoutException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DnsQueryTask implements Function0 {
    public final HealthProbe probe;
    public final long generation;
    public final int recordType;
    public final long deadline;

    public DnsQueryTask(HealthProbe probe, long generation, int recordType, long deadline) {
        this.probe = probe;
        this.generation = generation;
        this.recordType = recordType;
        this.deadline = deadline;
    }

    @Override
    public final Object invoke() {
        long generation = this.generation;
        int recordType = this.recordType;
        long deadline = this.deadline;
        ProbeTransport transport = (ProbeTransport) this.probe.primary;
        // result starts as DnsFailure and only the timeout branch replaces it, so the empty-answer
        // and generic-error paths both return DnsFailure.
        Object result = DnsFailure.INSTANCE;
        Function1 log = transport.logger;
        try {
            InetAddress address = (InetAddress) Z3.p_2.t0(transport.sendDnsProbe(recordType, generation, deadline));
            if (address != null) {
                return new ResolvedAddress(address);
            }
            log.invoke("data plane dns: query answered with no address");
            return result;
        } catch (SocketTimeoutException e) {
            log.invoke("data plane dns: no answer from the tunnel resolver within the deadline");
            result = DnsTimeout.INSTANCE;
        } catch (Throwable e) {
            String simpleName = e.getClass().getSimpleName();
            String message = e.getMessage();
            String shortMessage;
            if (message != null) {
                shortMessage = v4.n_2.m0(120, message);
            } else {
                shortMessage = null;
            }
            log.invoke("data plane dns failed: " + simpleName + ": " + (shortMessage == null ? "" : shortMessage));
        }
        return result;
    }
}
