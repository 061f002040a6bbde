/*
 * Exception carrying the code of a ConfigError and the described StructuralPath. Both values also
 * go into the message "normalization failed: <code> at <path>".
 */
package app.outbound;

import kotlin.jvm.internal.Intrinsics;

public final class NormalizationException extends IllegalArgumentException {
    public final String path;
    public final String code;

    public NormalizationException(ConfigError configError, StructuralPath structuralPath) {
        super("normalization failed: " + configError.code + " at " + structuralPath.describe());
        Intrinsics.checkNotNullParameter(configError, "failure");
        Intrinsics.checkNotNullParameter(structuralPath, "structuralPath");
        this.code = configError.code;
        this.path = structuralPath.describe();
    }
}
