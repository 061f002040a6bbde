/*
 * Connection outcome for a successful preparation, holding the session. Equality compares sessions
 * with a null-aware check, while hashCode and toString use the session directly.
 */
package app.tunnel;

import core.Visitor;
import kotlin.jvm.internal.Intrinsics;

public final class Prepared implements Connection {
    public final Visitor session;

    public Prepared(Visitor stateHolder) {
        // There is no null check, but hashCode dereferences the session, so callers must pass a
        // non-null one.
        this.session = stateHolder;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Prepared)) {
            return false;
        }
        return Intrinsics.areEqual(this.session, ((Prepared) obj).session);
    }

    public final int hashCode() {
        return this.session.hashCode();
    }

    public final String toString() {
        return "Prepared(session=" + this.session + ")";
    }
}
