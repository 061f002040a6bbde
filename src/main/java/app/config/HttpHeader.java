/*
 * Pairs a header name with an optional secret value, compares and hashes by both, and hides both
 * in the debug text.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class HttpHeader {
    public final String name;
    public final SecretValue value;

    public HttpHeader(String name, SecretValue value) {
        // Only name is checked, so value may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpHeader)) {
            return false;
        }
        HttpHeader httpHeader = (HttpHeader) other;
        if (!Intrinsics.areEqual(this.name, httpHeader.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, httpHeader.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This hashes value's raw string directly, which gives the same number as
        // SecretValue.hashCode, so the hash stays consistent with equals. A null value adds 0.
        return (this.value == null ? 0 : this.value.value.hashCode()) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The output is a constant string, so no header name or value ever appears in logs.
        return "HttpHeader(name=<redacted>, value=<redacted>)";
    }
}
