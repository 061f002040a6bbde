/*
 * Key and value string pair, both rejected when null at construction, with field-wise equality,
 * hashing and text.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

public final class WireGuardIniEntry {
    public final String key;
    public final String value;

    public WireGuardIniEntry(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WireGuardIniEntry)) {
            return false;
        }
        WireGuardIniEntry wireGuardIniEntry = (WireGuardIniEntry) obj;
        return Intrinsics.areEqual(this.key, wireGuardIniEntry.key) && Intrinsics.areEqual(this.value, wireGuardIniEntry.value);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the key hash plus the value hash, so ("a", "b") gives 3105 while ("b",
        // "a") gives 3135.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Builds text such as WireGuardIniEntry(key=PrivateKey, value=abc), with both strings
        // copied verbatim.
        StringBuilder sb = new StringBuilder("WireGuardIniEntry(key=");
        sb.append(this.key);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
