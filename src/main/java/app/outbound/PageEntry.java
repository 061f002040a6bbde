/*
 * Immutable value and path string pair with the same shape as PageCandidate. Both fields must be
 * non-null, equals compares both, and hashCode is the value hash times 31 plus the path hash.
 */
package app.outbound;

import common.IteratorExceptions;

import kotlin.jvm.internal.Intrinsics;

public final class PageEntry {
    public final String path;
    public final String value;

    /**
     * Value comes first and path second; as both are strings, swapped arguments compile and are
     * not detected.
     */
    public PageEntry(String value, String path) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(path, "path");
        this.value = value;
        this.path = path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageEntry)) {
            return false;
        }
        PageEntry pageEntry = (PageEntry) obj;
        return Intrinsics.areEqual(this.value, pageEntry.value) && Intrinsics.areEqual(this.path, pageEntry.path);
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return IteratorExceptions.appendStringEnd(new StringBuilder("PageEntry(value=").append(this.value).append(", path="), this.path, ")");
    }
}
