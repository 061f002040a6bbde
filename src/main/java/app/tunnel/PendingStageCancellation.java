/*
 * Immutable value with one flag per stage (xray, awg, hev), compared and hashed by all three flags
 * and printed in data-class style.
 */
package app.tunnel;

import app.core.DebugFormat;

public final class PendingStageCancellation {
    public final boolean xray;
    public final boolean awg;
    public final boolean hev;

    public PendingStageCancellation(boolean xray, boolean awg, boolean hev) {
        this.xray = xray;
        this.awg = awg;
        this.hev = hev;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null, so equals never throws on a null
        // argument.
        if (!(obj instanceof PendingStageCancellation)) {
            return false;
        }
        PendingStageCancellation pendingStageCancellation = (PendingStageCancellation) obj;
        if (this.xray != pendingStageCancellation.xray) {
            return false;
        }
        if (this.awg != pendingStageCancellation.awg) {
            return false;
        }
        return this.hev == pendingStageCancellation.hev;
    }

    @Override
    public int hashCode() {
        // The hash reads only the three flags that equals compares, so equal instances always hash
        // alike.
        return Boolean.hashCode(this.hev) + DebugFormat.combine(Boolean.hashCode(this.xray) * 31, 31, this.awg);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PendingStageCancellation(xray=");
        sb.append(this.xray);
        sb.append(", awg=");
        sb.append(this.awg);
        sb.append(", hev=");
        return DebugFormat.finish(sb, this.hev, ")");
    }
}
