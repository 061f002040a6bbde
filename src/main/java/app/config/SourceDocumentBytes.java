/*
 * Keeps a private copy of document bytes and computes their SHA-256 digest as text once, in the
 * constructor. Equality and hashing use the array contents rather than array identity, and the
 * debug text hides both the bytes and the digest.
 */
package app.config;

import app.cache.ValueConverter;
import util.ArrayUtils;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class SourceDocumentBytes {
    public final byte[] bytes;
    public final String sha256Text;

    public SourceDocumentBytes(byte[] bytes) {
        try {
            // The copy means later changes to the caller's array cannot alter the stored bytes or
            // leave the digest stale.
            byte[] copyOf = Arrays.copyOf(bytes, bytes.length);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.bytes = copyOf;
            // The digest is taken over the copy, so sha256Text always matches bytes.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(this.bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            // Each digest byte is turned into text by ValueConverter(20), and the parts are joined
            // into one string.
            this.sha256Text = ArrayUtils.joinToString(digest, new ValueConverter(20));
        } catch (NoSuchAlgorithmException e) {
            // The Java platform is required to provide SHA-256, so this path is not expected. If
            // it is taken, the checked exception is rethrown without wrapping.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof SourceDocumentBytes) && Arrays.equals(this.bytes, ((SourceDocumentBytes) other).bytes)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return "SourceDocumentBytes(<redacted>)";
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
