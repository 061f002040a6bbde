package app.cache;

/**
 * One key = value line. Both parts are trimmed and non-null. The parser never builds a blank key,
 * and it keeps the key's case, comparing keys without case.
 */
public final class WireGuardEntry {
    public final String key;
    public final String value;

    public WireGuardEntry(String key, String value) {
        n4.Intrinsics.checkNotNullParameter(key, "key");
        n4.Intrinsics.checkNotNullParameter(value, "value");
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
        if (n4.Intrinsics.areEqual(this.key, other.key)) {
            return n4.Intrinsics.areEqual(this.value, other.value);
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
