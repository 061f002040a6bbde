/*
 * A path of XHTTP nesting steps. child builds a new, longer path instead of changing this one, and
 * equality compares the steps in order.
 */
package app.config.validation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Where in nested XHTTP settings a check runs: the steps taken from the top-level stream. */
public final class Address {
    /**
     * The top-level stream itself, with no steps taken.
     */
    public static final Address ROOT = new Address(Collections.emptyList());

    public final List segments;

    public Address(List segments) {
        Intrinsics.checkNotNullParameter(segments, "segments");
        this.segments = segments;
    }

    /**
     * Copies the steps and appends one; ROOT.child(DOWNLOAD).child(EXTRA) gives [DOWNLOAD, EXTRA]
     * and leaves ROOT empty.
     */
    public final Address child(AddressSegment segment) {
        ArrayList next = new ArrayList(this.segments);
        next.add(segment);
        return new Address(Collections.unmodifiableList(next));
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Address && this.segments.equals(((Address) other).segments));
    }

    @Override
    public int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public String toString() {
        return "Address(segments=" + this.segments + ")";
    }
}
