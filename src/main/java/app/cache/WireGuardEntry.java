/*
 * One key/value line from a config section. parse stores both sides trimmed but keeps their case,
 * so lookups such as Endpoint compare keys case-insensitively. Equality, however, is
 * case-sensitive on both key and value.
 */
package app.cache;

public final class WireGuardEntry {
    public final String key;
    public final String value;

    public WireGuardEntry(String key, String value) {
        // Both fields are null-checked, so an empty value from a line like "DNS =" arrives as ""
        // rather than null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WireGuardEntry)) {
            return false;
        }
        WireGuardEntry other = (WireGuardEntry) obj;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.key, other.key)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.value, other.value);
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("WireGuardEntry(key=");
        builder.append(this.key);
        builder.append(", value=");
        return c.IteratorExceptions.appendValue(builder, this.value, ")");
    }
}
