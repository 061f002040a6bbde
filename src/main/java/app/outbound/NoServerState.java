package app.outbound;

import app.config.OutboundSlot;

/**
 * A sing-box "direct" or "block" outbound of a selector envelope: its source tag, the fixed slot it
 * maps to and the fixed name ("direct" or "block") it is renamed to.
 */
public final class NoServerState {
    public final String tag;
    public final OutboundSlot slot;
    public final String label;

    public NoServerState(String tag, OutboundSlot slot, String label) {
        this.tag = tag;
        this.slot = slot;
        this.label = label;
    }

    @Override
    public final String toString() {
        return "NoServerState(slot=" + this.slot + ", label=" + this.label + ", tag=<redacted>)";
    }
}
