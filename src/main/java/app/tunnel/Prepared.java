package app.tunnel;

import app.dallavex.core.StateHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Successful Connection outcome. Equality and hash delegate to session, so hashCode throws if
 * session is null.
 */
public final class Prepared implements Connection {
    public final StateHolder session;

    public Prepared(StateHolder stateHolder) {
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
