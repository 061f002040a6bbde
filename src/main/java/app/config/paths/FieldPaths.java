package app.config.paths;

import app.config.validation.InterfaceField;
import app.config.validation.ParseContext;
import app.config.validation.PeerField;
import app.dallavex.tls.TellarioUtils;
import app.outbound.WireGuardField;

/** The field paths of WireGuard values, as TellarioUtils builds them ("s.f", "s.peers[i].f"). */
public final class FieldPaths {
    private FieldPaths() {
    }

    public static WireGuardField interfaceField(ParseContext scope, InterfaceField field) {
        return TellarioUtils.wireGuardField(scope, field);
    }

    /**
     * The peer list itself, with no section (validateWireGuardConfig's count check; checkInputLimits
     * has already rejected the same count under the section's path).
     */
    public static WireGuardField peers() {
        return new WireGuardField("peers");
    }

    public static WireGuardField peerField(ParseContext scope, int index, PeerField field) {
        return TellarioUtils.peerKey(scope, index, field);
    }
}
