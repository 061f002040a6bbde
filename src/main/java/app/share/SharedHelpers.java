package app.share;

import app.outbound.ConfigError;
import app.outbound.NormalizationException;
import app.outbound.StructuralPath;

/**
 * Raises the normalisation failure of a share link: the ConfigError code at the given place. The
 * same helper is SharedHelpers.throwFailure in app/media/util/SharedHelpers.kt; the parsers of
 * this package call it as toFailure and failFrom.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static Void toFailure(ConfigError failure, StructuralPath path) {
        throw new NormalizationException(failure, path);
    }

    public static Void failFrom(ConfigError failure, StructuralPath path) {
        throw new NormalizationException(failure, path);
    }
}
