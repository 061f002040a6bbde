package app.tunnel;

import core.Visitor;

/**
 * The Xray config a session starts with and its one fallback: current starts as the prepared
 * session's primary plan; fallback is the plan staged without the hotspot listener (null when none),
 * switched to at most once (fallbackApplied).
 */
public final class ConfigState {
    public Object current;
    public final Object fallback;
    public boolean fallbackApplied;

    public ConfigState(Visitor session) {
        this.current = session.primary;
        this.fallback = session.result;
    }
}
