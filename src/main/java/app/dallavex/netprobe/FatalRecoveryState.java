/*
 * Recovery state carrying only a failure code, which the constructor requires to be non-null; two
 * instances are equal and hash alike exactly when their codes are equal.
 */
package app.dallavex.netprobe;

import kotlin.jvm.internal.Intrinsics;

public final class FatalRecoveryState implements RecoveryState {

    public final String code;

    public FatalRecoveryState(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    public String toString() {
        return "FatalRecovery(code=" + this.code + ")";
    }

    public int hashCode() {
        return this.code.hashCode();
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FatalRecoveryState)) {
            return false;
        }
        return Intrinsics.areEqual(this.code, ((FatalRecoveryState) o).code);
    }

}
