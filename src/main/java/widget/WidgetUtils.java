package widget;

import app.awg.AwgBuildRequest;
import app.awg.AwgBuildResult;
import app.config.AmneziaWg3Parameters;
import app.config.IpPrefix;
import app.config.RemoteEndpoint;
import app.config.SecretValue;
import app.config.WireGuardInterface;
import app.config.WireGuardPeer;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.yaml.snakeyaml.inspector.TagInspector;
import org.yaml.snakeyaml.nodes.Tag;

/**
 * R8 merged several small lambda classes into this one; the constructor argument tells them apart.
 * Kind 6 is the SnakeYAML tag inspector of the Clash reader (ClashConverter): no global tag (such
 * as !!java/object) may create objects. The static buildWireGuardConfig is the AWG runtime config
 * builder that R8 moved here (TunnelPreparer.prepareAwg).
 */
public final class WidgetUtils implements TagInspector {
    public final int kind;

    public WidgetUtils(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isGlobalTagAllowed(Tag tag) {
        return false;
    }

    /**
     * Writes the AmneziaWG outbound as UAPI "set" text for the AWG runtime: the interface (private
     * key, listen port, the AmneziaWG parameters under their config keys), then each peer with the
     * resolved endpoint at its index. Keys go from base64 to hex as UAPI wants them. The identity
     * SHA-256 covers the UAPI text, the addresses and the MTU, so any change of the runtime config
     * gives a new identity.
     */
    public static AwgBuildResult buildWireGuardConfig(AwgBuildRequest request) throws NoSuchAlgorithmException {
        WireGuardInterface iface = request.settings.wireGuard;
        AmneziaWg3Parameters awg = request.settings.parameters;
        StringBuilder uapi = new StringBuilder();
        uapi.append("private_key=").append(keyHex(iface.secretKey)).append('\n');
        if (iface.listenPort != null) {
            uapi.append("listen_port=").append(iface.listenPort).append('\n');
        }
        if (awg != null) {
            uapiLine(uapi, "jc", awg.header1 != null ? Integer.toUnsignedString(awg.header1.value) : null);
            uapiLine(uapi, "jmin", awg.header2 != null ? Integer.toUnsignedString(awg.header2.value) : null);
            uapiLine(uapi, "jmax", awg.header3 != null ? Integer.toUnsignedString(awg.header3.value) : null);
            uapiLine(uapi, "s1", awg.junkCount);
            uapiLine(uapi, "s2", awg.junkMinSize);
            uapiLine(uapi, "s3", awg.junkMaxSize);
            uapiLine(uapi, "s4", awg.initJunkSize);
            uapiLine(uapi, "h1", awg.signaturePacket1);
            uapiLine(uapi, "h2", awg.signaturePacket2);
            uapiLine(uapi, "h3", awg.signaturePacket3);
            uapiLine(uapi, "h4", awg.signaturePacket4);
            uapiLine(uapi, "i1", awg.signaturePacket5);
            uapiLine(uapi, "i2", awg.signaturePacket6);
            uapiLine(uapi, "i3", awg.signaturePacket7);
            uapiLine(uapi, "i4", awg.signaturePacket8);
            uapiLine(uapi, "i5", awg.signaturePacket9);
            uapiLine(uapi, "headerprotectionkey", awg.account != null ? awg.account.value : null);
            uapiLine(uapi, "contentpaddingaddition", awg.cookiePacket1);
            uapiLine(uapi, "rekeyaftertime", awg.cookiePacket2);
            uapiLine(uapi, "rekeytimeout", awg.cookiePacket3);
            uapiLine(uapi, "rejectaftertime", awg.cookiePacket4);
            uapiLine(uapi, "keepalivetimeout", awg.cookiePacket5);
            uapiLine(uapi, "maxhandshakeattempts", awg.cookiePacket6);
            uapiLine(uapi, "randomtrailers", awg.enableJunk);
            uapiLine(uapi, "disablecookies", awg.enableTransport);
        }
        uapi.append("replace_peers=true\n");
        List peers = request.settings.peers;
        for (int i = 0; i < peers.size(); i++) {
            WireGuardPeer peer = (WireGuardPeer) peers.get(i);
            RemoteEndpoint endpoint = (RemoteEndpoint) request.endpoints.get(i);
            uapi.append("public_key=").append(keyHex(peer.publicKey)).append('\n');
            if (peer.presharedKey != null) {
                uapi.append("preshared_key=").append(keyHex(peer.presharedKey)).append('\n');
            }
            String host = endpoint.host.indexOf(':') >= 0 ? "[" + endpoint.host + "]" : endpoint.host;
            uapi.append("endpoint=").append(host).append(':').append(endpoint.port).append('\n');
            if (peer.keepAlive != null) {
                uapiLine(uapi, "persistent_keepalive_interval", peer.keepAlive.from == peer.keepAlive.to
                        ? Integer.toUnsignedString(peer.keepAlive.from)
                        : Integer.toUnsignedString(peer.keepAlive.from) + "-" + Integer.toUnsignedString(peer.keepAlive.to));
            }
            uapi.append("replace_allowed_ips=true\n");
            for (Object allowed : peer.allowedIps) {
                uapi.append("allowed_ip=").append(((IpPrefix) allowed).value).append('\n');
            }
        }
        ArrayList<String> addresses = new ArrayList<>(iface.addresses.size());
        for (Object address : iface.addresses) {
            addresses.add(((IpPrefix) address).value);
        }
        // 1420 is WireGuard's usual MTU when the config names none.
        int mtu = iface.mtu != null ? iface.mtu : 1420;
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(uapi.toString().getBytes(StandardCharsets.UTF_8));
        for (String address : addresses) {
            digest.update((byte) 0);
            digest.update(address.getBytes(StandardCharsets.UTF_8));
        }
        digest.update((byte) 0);
        digest.update(Integer.toString(mtu).getBytes(StandardCharsets.US_ASCII));
        StringBuilder identity = new StringBuilder(64);
        for (byte b : digest.digest()) {
            identity.append(String.format("%02x", b & 0xff));
        }
        return new AwgBuildResult(uapi.toString(), addresses, mtu, identity.toString());
    }

    private static void uapiLine(StringBuilder uapi, String key, Object value) {
        if (value != null) {
            uapi.append(key).append('=').append(value).append('\n');
        }
    }

    private static String keyHex(SecretValue key) {
        byte[] bytes = Base64.getDecoder().decode(key.value.trim());
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
