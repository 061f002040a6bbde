/*
 * Failed outcome of a service connect, holding an error code and a reason that the constructor
 * both requires to be non-null.
 */
package app.dallavex.netprobe;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceConnectFailed implements ServiceConnectResult {

    public final String code;
    /**
     * Failure reason; never included in {@link #toString()}.
     */
    public final String redactedReason;

    public ServiceConnectFailed(String code, String redactedReason) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(redactedReason, "redactedReason");
        this.code = code;
        this.redactedReason = redactedReason;
    }

    public String toString() {
        return "ServiceConnectResult.Failed(code=" + this.code + ", reason=<redacted>)";
    }

    /**
     * Unlike toString, equality and the hash include the reason, so two failures with the same
     * code but different reasons are unequal even though they print the same.
     */
    public int hashCode() {
        return (this.code.hashCode() * 31) + this.redactedReason.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceConnectFailed)) {
            return false;
        }
        ServiceConnectFailed failed = (ServiceConnectFailed) other;
        return Intrinsics.areEqual(this.code, failed.code) && Intrinsics.areEqual(this.redactedReason, failed.redactedReason);
    }
}
