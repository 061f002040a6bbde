/*
 * Import failure with a code and a path, kept as fields and in the message.
 * JsonSourceReader.parseValue rethrows it unchanged instead of mapping it to INVALID_JSON.
 */
package app.outbound;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionImportException extends IllegalArgumentException {
    public final String code;
    public final String path;

    public SubscriptionImportException(String code, String path) {
        super("subscription import failed: " + code + " at " + path);
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(path, "path");
        this.code = code;
        this.path = path;
    }
}
