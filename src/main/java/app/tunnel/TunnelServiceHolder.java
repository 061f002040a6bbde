/*
 * Builds a PhysicalDnsResolver from the given DallaVexService once, at construction, and exposes
 * it as vpnController.
 */
package app.tunnel;

import app.dns.PhysicalDnsResolver;
import app.dallavex.android.service.DallaVexService;

public final class TunnelServiceHolder {
    public final PhysicalDnsResolver vpnController;

    public TunnelServiceHolder(DallaVexService service) {
        this.vpnController = new PhysicalDnsResolver(service);
    }
}
