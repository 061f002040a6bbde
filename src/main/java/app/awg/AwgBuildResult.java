package app.awg;

import java.util.List;

/**
 * The AWG runtime config (widget.WidgetUtils.buildWireGuardConfig): the UAPI text, the interface
 * addresses, the MTU and the SHA-256 that names this runtime identity to the Xray side.
 */
public final class AwgBuildResult {
    public final String uapi;
    public final List localAddresses;
    public final int mtu;
    public final String identitySha256;

    public AwgBuildResult(String uapi, List localAddresses, int mtu, String identitySha256) {
        this.uapi = uapi;
        this.localAddresses = localAddresses;
        this.mtu = mtu;
        this.identitySha256 = identitySha256;
    }

    /** The UAPI text carries the keys: it stays out of logs. */
    @Override
    public String toString() {
        return "AwgBuildResult(uapi=<redacted>, mtu=" + mtu + ")";
    }
}
