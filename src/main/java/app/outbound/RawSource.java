/*
 * ConfigSource holding raw bytes. The constructor stores Arrays.copyOf of the input, so later
 * writes to the caller's array do not reach it, and equality and hashing go by array contents.
 */
package app.outbound;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class RawSource implements ConfigSource {
    public final byte[] bytes;

    /**
     * A null array fails at bArr.length with NullPointerException.
     */
    public RawSource(byte[] bArr) {
        byte[] copy = Arrays.copyOf(bArr, bArr.length);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
        this.bytes = copy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawSource)) {
            return false;
        }
        RawSource rawSource = (RawSource) obj;
        return Arrays.equals(this.bytes, rawSource.bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes) * 31;
    }

    @Override
    public final String toString() {
        // The byte contents are never printed.
        return "LegacySource.Raw(format=null, bytes=<redacted>)";
    }
}
