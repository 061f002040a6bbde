/*
 * Pairs a main string with a UriQuery as one value with field-wise equality, hashing and text.
 */
package app.share;

import app.uri.UriQuery;
import kotlin.jvm.internal.Intrinsics;

public final class RawParts {
    public final String main;
    public final UriQuery query;

    public RawParts(String main, UriQuery query) {
        this.main = main;
        this.query = query;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawParts)) {
            return false;
        }
        RawParts rawParts = (RawParts) obj;
        return Intrinsics.areEqual(this.main, rawParts.main) && Intrinsics.areEqual(this.query, rawParts.query);
    }

    @Override
    public final int hashCode() {
        // Dereferences both fields, so neither may be null when the value is hashed, though the
        // constructor does not check them.
        return this.query.hashCode() + (this.main.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RawParts(main=" + this.main + ", query=" + this.query + ")";
    }
}
