/*
 * Mutable holder for one generation's stage resources that checks them and packs them into an
 * ActiveSession. The constructor's mask argument overrides chosen inputs with defaults before they
 * are stored. Later, build requires the token and tunnel to be set.
 */
package app.tunnel;

import app.textinput.Holder;

public final class StageBuilder {
    public final long generation;
    public Releasable artifacts;
    public Holder token;
    public boolean callbacksInstalled;
    public boolean awgOwned;
    public boolean xrayOwned;
    public TunnelSession tun;
    public boolean hevStarted;
    public final boolean existingTun;

    public StageBuilder(
            long generation,
            Releasable artifacts,
            Holder token,
            boolean xrayEnabled,
            boolean awgEnabled,
            boolean hevEnabled,
            TunnelSession session,
            boolean stopped,
            boolean ready,
            int mask) {
        // Each mask bit replaces one input: 2 swaps artifacts for CidrRanges.ADDRESS_KIND, 4
        // clears the token, and 8, 0x10, 0x20, 0x80 and 0x100 force the matching flag to false;
        // for example mask 0x0C leaves token null, so build throws until a token is assigned.
        if ((mask & 2) != 0) {
            artifacts = CidrRanges.ADDRESS_KIND;
        }
        Holder tokenValue = (mask & 4) != 0 ? null : token;
        boolean xrayValue = (mask & 8) != 0 ? false : xrayEnabled;
        boolean awgValue = (mask & 0x10) != 0 ? false : awgEnabled;
        boolean hevValue = (mask & 0x20) != 0 ? false : hevEnabled;
        boolean stoppedValue = (mask & 0x80) != 0 ? false : stopped;
        boolean readyValue = (mask & 0x100) != 0 ? false : ready;

        this.generation = generation;
        this.artifacts = artifacts;
        this.token = tokenValue;
        // Inputs land in fields whose names differ from the parameters: xrayEnabled goes to
        // callbacksInstalled, hevEnabled to xrayOwned, stopped to hevStarted and ready to
        // existingTun.
        this.callbacksInstalled = xrayValue;
        this.awgOwned = awgValue;
        this.xrayOwned = hevValue;
        this.tun = session;
        this.hevStarted = stoppedValue;
        this.existingTun = readyValue;
    }

    public final ActiveSession build() {
        Releasable releasable = this.artifacts;
        Holder holder = this.token;
        // Token and tun are the only required fields, and each one that is null throws
        // IllegalArgumentException; artifacts is passed on even when null.
        if (holder == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        boolean xray = this.callbacksInstalled;
        boolean awg = this.awgOwned;
        boolean hev = this.xrayOwned;
        TunnelSession tunnelSession = this.tun;
        if (tunnelSession == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        boolean isStopped = this.hevStarted;
        long generation = this.generation;
        return new ActiveSession(
                generation,
                releasable,
                holder,
                xray,
                awg,
                hev,
                tunnelSession,
                isStopped);
    }
}
