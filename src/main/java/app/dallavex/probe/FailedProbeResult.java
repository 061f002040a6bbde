/*
 * Failure variant of ProbeResult2 holding one non-null ProbeFailureCode; equality and hash depend
 * on that code alone, so two failures with the same code are equal. DirectProbeWire writes and
 * reads it as kind failed with the code's enum name.
 */
package app.dallavex.probe;

import kotlin.jvm.internal.Intrinsics;

public final class FailedProbeResult implements ProbeResult2 {
    public final ProbeFailureCode code;

    public FailedProbeResult(ProbeFailureCode code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedProbeResult)) {
            return false;
        }
        if (this.code != ((FailedProbeResult) obj).code) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(code=" + this.code + ")";
    }
}
