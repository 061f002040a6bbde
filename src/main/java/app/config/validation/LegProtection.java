package app.config.validation;

import app.config.AmneziaWg3Settings;
import app.config.Hysteria2Settings;
import app.config.Outbound;
import app.config.RealityConfig;
import app.config.SecuritySettings;
import app.config.ShadowsocksSettings;
import app.config.StreamSettings;
import app.config.TlsConfig;
import app.config.VmessOutbound;
import app.config.VmessSecurity;
import app.config.WireGuardOutbound;
import app.config.XhttpDownloadSettings;
import app.config.XhttpOutbound;

/**
 * Whether an outbound's leg to its server is protected: by TLS or REALITY on the stream, or by a
 * protocol that encrypts on its own (VMess with a cipher, Shadowsocks, WireGuard, AmneziaWG,
 * Hysteria2). An XHTTP download leg needs its own security. Anything else lacks a security layer.
 */
public final class LegProtection {
    private LegProtection() {
    }

    public static ParseResult classify(Outbound outbound, StreamSettings stream, SecuritySettings security) {
        boolean secured = security instanceof TlsConfig || security instanceof RealityConfig;
        if (!secured && !encryptsOnItsOwn(outbound)) {
            return new Rejected(Address.ROOT, Terminal.SECURITY);
        }
        if (stream instanceof XhttpOutbound) {
            XhttpDownloadSettings download = ((XhttpOutbound) stream).options.downloadSettings;
            if (download != null && !(download.security instanceof TlsConfig) && !(download.security instanceof RealityConfig)
                    && !encryptsOnItsOwn(outbound)) {
                return new Rejected(Address.ROOT.child(AddressSegment.DOWNLOAD), Terminal.SECURITY);
            }
        }
        return Accepted.INSTANCE;
    }

    private static boolean encryptsOnItsOwn(Outbound outbound) {
        if (outbound instanceof VmessOutbound) {
            VmessSecurity cipher = ((VmessOutbound) outbound).security;
            return cipher != VmessSecurity.NONE && cipher != VmessSecurity.ZERO;
        }
        return outbound instanceof ShadowsocksSettings || outbound instanceof WireGuardOutbound
                || outbound instanceof AmneziaWg3Settings || outbound instanceof Hysteria2Settings;
    }
}
