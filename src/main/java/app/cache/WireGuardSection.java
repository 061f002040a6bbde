/*
 * A named config section with its entries in file order, as parse produces them; name is the
 * trimmed header text in its original case. Equality compares the name exactly and the entries as
 * lists.
 */
package app.cache;

import java.util.List;

public final class WireGuardSection {
    public final List entries;
    public final String name;

    /**
     * Only name is null-checked; hashCode dereferences entries, so entries must be non-null for
     * hashing.
     */
    public WireGuardSection(String name, List entries) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.entries = entries;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WireGuardSection)) {
            return false;
        }
        WireGuardSection other = (WireGuardSection) obj;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.name, other.name)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.entries, other.entries);
        }
        return false;
    }

    public final int hashCode() {
        return this.entries.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "WireGuardSection(name=" + this.name + ", entries=" + this.entries + ")";
    }
}
