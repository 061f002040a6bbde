/*
 * Immutable value record describing one running tunnel session: a generation number, the
 * releasable artifacts, a lease, the tunnel session and four flags recording which pieces were set
 * up. The constructor rejects null artifacts, lease or tun. Equality, hashing and the text form
 * all cover all eight fields, so two records match only when every field matches.
 */
package app.tunnel;

import app.core.DebugFormat;
import app.textinput.Holder;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveSession {
    public final long generation;
    public final Releasable artifacts;
    public final Holder lease;
    /**
     * The four boolean fields are plain values fixed at construction, and nothing here checks them
     * against the other fields.
     */
    public final boolean callbacksInstalled;
    public final boolean awgOwned;
    public final boolean xrayOwned;
    public final TunnelSession tun;
    public final boolean hevStarted;

    public ActiveSession(long generation, Releasable artifacts, Holder lease, boolean callbacksInstalled, boolean awgOwned, boolean xrayOwned, TunnelSession tun, boolean hevStarted) {
        Intrinsics.checkNotNullParameter(artifacts, "artifacts");
        Intrinsics.checkNotNullParameter(lease, "lease");
        Intrinsics.checkNotNullParameter(tun, "tun");
        this.generation = generation;
        this.artifacts = artifacts;
        this.lease = lease;
        this.callbacksInstalled = callbacksInstalled;
        this.awgOwned = awgOwned;
        this.xrayOwned = xrayOwned;
        this.tun = tun;
        this.hevStarted = hevStarted;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveSession)) {
            return false;
        }
        ActiveSession activeSession = (ActiveSession) other;
        return this.generation == activeSession.generation && Intrinsics.areEqual(this.artifacts, activeSession.artifacts) && Intrinsics.areEqual(this.lease, activeSession.lease) && this.callbacksInstalled == activeSession.callbacksInstalled && this.awgOwned == activeSession.awgOwned && this.xrayOwned == activeSession.xrayOwned && Intrinsics.areEqual(this.tun, activeSession.tun) && this.hevStarted == activeSession.hevStarted;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, starting from the generation's
     * hash, so records that are equal field by field hash the same.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.hevStarted) + ((this.tun.hashCode() + DebugFormat.mixBoolean(DebugFormat.mixBoolean(DebugFormat.mixBoolean((this.lease.hashCode() + ((this.artifacts.hashCode() + (Long.hashCode(this.generation) * 31)) * 31)) * 31, 31, this.callbacksInstalled), 31, this.awgOwned), 31, this.xrayOwned)) * 31);
    }

    /**
     * Unlike the token class, this prints every field, including artifacts and lease, through its
     * own toString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActiveSession(generation=");
        sb.append(this.generation);
        sb.append(", artifacts=");
        sb.append(this.artifacts);
        sb.append(", lease=");
        sb.append(this.lease);
        sb.append(", callbacksInstalled=");
        sb.append(this.callbacksInstalled);
        sb.append(", awgOwned=");
        sb.append(this.awgOwned);
        sb.append(", xrayOwned=");
        sb.append(this.xrayOwned);
        sb.append(", tun=");
        sb.append(this.tun);
        sb.append(", hevStarted=");
        return DebugFormat.finish(sb, this.hevStarted, ")");
    }
}
