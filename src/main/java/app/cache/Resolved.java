/*
 * Carries a resolved JSON string as one ResolveResult outcome. Two instances are equal exactly
 * when their json strings are equal, and hashCode is json.hashCode(), so json must be non-null for
 * hashing.
 */
package app.cache;

public final class Resolved implements ResolveResult {
    public final String json;

    public Resolved(String json) {
        this.json = json;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resolved)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.json, ((Resolved) obj).json);
    }

    public final int hashCode() {
        return this.json.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Resolved(json=");
        return c.IteratorExceptions.appendValue(builder, this.json, ")");
    }
}
