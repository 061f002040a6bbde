package app.tunnel;

import app.textinput.Holder;

/** The network token of a session: primary is the NetworkHandle, secondary the physical DNS servers. */
public final class ResolvedToken implements ResolutionResult {
    public final Holder token;

    public ResolvedToken(Holder token) {
        this.token = token;
    }
}
