package app.dallavex.netprobe

import java.net.InetAddress

/** The data-plane probes one transport runs through the tunnel (ProbeTransport). */
internal interface Probe {
    /** Resolves the probe host over UDP DNS; the addresses of the answer. */
    fun sendDnsProbe(transactionId: Int, generation: Long, deadlineNanos: Long): List<InetAddress>

    /** One HTTPS request to host at address; true when it was answered as expected. */
    fun runDataPlaneProbe(generation: Long, address: InetAddress, host: String, path: String, deadlineNanos: Long): Boolean
}
