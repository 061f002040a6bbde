/*
 * Parse result recording a rejection: the breadcrumb address where it happened plus an optional
 * terminal value. Equality compares breadcrumbs by value and terminal with ==.
 */
package app.config.validation;

import kotlin.jvm.internal.Intrinsics;

public final class Rejected implements ParseResult {
    public final Address breadcrumbs;
    public final Terminal terminal;

    /**
     * Only breadcrumbs is null-checked; terminal may be null.
     */
    public Rejected(Address address, Terminal terminal) {
        Intrinsics.checkNotNullParameter(address, "breadcrumbs");
        this.breadcrumbs = address;
        this.terminal = terminal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rejected)) {
            return false;
        }
        Rejected rejected = (Rejected) obj;
        return Intrinsics.areEqual(this.breadcrumbs, rejected.breadcrumbs) && this.terminal == rejected.terminal;
    }

    @Override
    public final int hashCode() {
        // Hashes breadcrumbs through its segments field rather than through the Address object,
        // and counts a null terminal as 0.
        return (this.terminal == null ? 0 : this.terminal.hashCode()) + (this.breadcrumbs.segments.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Rejected(breadcrumbs=" + this.breadcrumbs + ", terminal=" + this.terminal + ")";
    }
}
