package app.errors;

import app.outbound.ConfigError;
import app.outbound.StructuralPath;
import app.share.SharedHelpers;

/** Ends a WireGuard check with its ConfigError code at the rejected field (SharedHelpers.toFailure). */
public final class Failures {
    private Failures() {
    }

    public static Void fail(ConfigError failure, StructuralPath path) {
        return SharedHelpers.toFailure(failure, path);
    }
}
