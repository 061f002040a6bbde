package app.awg;

import app.config.AmneziaWg3Settings;
import java.util.List;

/**
 * Input of one AWG runtime config build (TunnelPreparer.prepareAwg): the AmneziaWG outbound and the
 * resolved endpoint (RemoteEndpoint with an IP literal) of each of its peers, in peer order.
 */
public final class AwgBuildRequest {
    public final AmneziaWg3Settings settings;
    public final List endpoints;

    public AwgBuildRequest(AmneziaWg3Settings settings, List endpoints) {
        this.settings = settings;
        this.endpoints = endpoints;
    }
}
