/*
 * Holds TCP masks, UDP masks and optional QUIC parameters. Both builders take a defaults bitmask.
 * The static copy keeps the source's tcpMasks and may keep its udpMasks. The secondary constructor
 * sets tcpMasks to CoreMode.INSTANCE and can put that value in place of udpMasks, or null in place
 * of quic.
 */
package app.config;

import util.CoreMode;
import app.core.DebugFormat;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FinalMaskSpec {
    public final List tcpMasks;
    public final List udpMasks;
    public final QuicParameters quic;

    public FinalMaskSpec(List tcpMasks, List udpMasks, QuicParameters quic) {
        // Both mask lists must be non-null, while quic may be null.
        Intrinsics.checkNotNullParameter(tcpMasks, "tcpMasks");
        Intrinsics.checkNotNullParameter(udpMasks, "udpMasks");
        this.tcpMasks = tcpMasks;
        this.udpMasks = udpMasks;
        this.quic = quic;
    }

    // Bit 2 of defaults keeps the current udpMasks.
    public static FinalMaskSpec copy(FinalMaskSpec finalMaskSpec, ArrayList udpMasks, QuicParameters quic, int defaults) {
        // The quic argument is always used as given, because no bit of defaults brings back the
        // source's quic.
        List newUdpMasks = udpMasks;
        List tcpMasks = finalMaskSpec.tcpMasks;
        if ((defaults & 2) != 0) {
            newUdpMasks = finalMaskSpec.udpMasks;
        }
        // The null checks run after bit 2 is applied, so a null udpMasks argument passes when that
        // bit is set.
        Intrinsics.checkNotNullParameter(tcpMasks, "tcpMasks");
        Intrinsics.checkNotNullParameter(newUdpMasks, "udpMasks");
        return new FinalMaskSpec(tcpMasks, newUdpMasks, quic);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FinalMaskSpec)) {
            return false;
        }
        FinalMaskSpec finalMaskSpec = (FinalMaskSpec) other;
        if (!Intrinsics.areEqual(this.tcpMasks, finalMaskSpec.tcpMasks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.udpMasks, finalMaskSpec.udpMasks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quic, finalMaskSpec.quic)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fold goes tcpMasks, then udpMasks, then quic, and a null quic adds 0.
        int masksHash = DebugFormat.mixListHash(this.udpMasks, this.tcpMasks.hashCode() * 31, 31);
        QuicParameters quicParameters = this.quic;
        return masksHash + (quicParameters == null ? 0 : quicParameters.hashCode());
    }

    @Override
    public final String toString() {
        return "FinalMaskSpec(tcpMasks=" + this.tcpMasks + ", udpMasks=" + this.udpMasks + ", quic=" + this.quic + ")";
    }

    public FinalMaskSpec(List udpMasks, QuicParameters quic, int defaults) {
        // Bit 2 replaces udpMasks and bit 4 sets quic to null. Example: defaults = 6 gives
        // CoreMode.INSTANCE for both lists and no quic.
        this(CoreMode.INSTANCE, (defaults & 2) != 0 ? CoreMode.INSTANCE : udpMasks, (defaults & 4) != 0 ? null : quic);
    }
}
