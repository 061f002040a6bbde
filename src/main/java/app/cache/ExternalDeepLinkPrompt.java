/*
 * Immutable value holding a request id, its DeepLinkKind and a display string named safeSource,
 * with equality, hashing and toString over all three fields.
 */
package app.cache;

public final class ExternalDeepLinkPrompt {
    public final String id;
    public final DeepLinkKind kind;
    public final String safeSource;

    public ExternalDeepLinkPrompt(String id, DeepLinkKind deepLinkKind, String safeSource) {
        // Only safeSource is checked for null, but hashCode also dereferences id and kind, so
        // hashing an instance needs all three to be non-null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(safeSource, "safeSource");
        this.id = id;
        this.kind = deepLinkKind;
        this.safeSource = safeSource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalDeepLinkPrompt)) {
            return false;
        }
        ExternalDeepLinkPrompt other = (ExternalDeepLinkPrompt) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, other.id) || this.kind != other.kind || !kotlin.jvm.internal.Intrinsics.areEqual(this.safeSource, other.safeSource)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in order with a multiplier of 31: ((id.hashCode() * 31 +
        // kind.hashCode()) * 31) + safeSource.hashCode(). Instances that are equal under equals
        // therefore get equal hashes.
        return this.safeSource.hashCode() + ((this.kind.hashCode() + (this.id.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ExternalDeepLinkPrompt(id=");
        builder.append(this.id);
        builder.append(", kind=");
        builder.append(this.kind);
        builder.append(", safeSource=");
        return c.IteratorExceptions.appendValue(builder, this.safeSource, ")");
    }
}
