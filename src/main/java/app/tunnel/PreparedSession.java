/*
 * A SessionState value wrapping the MultiKindHolder of a prepared session. Equality, hash code and
 * string form all come from that holder.
 */
package app.tunnel;

import app.core.MultiKindHolder;

public final class PreparedSession implements SessionState {
    public final MultiKindHolder session;

    public PreparedSession(MultiKindHolder multiKindHolder) {
        this.session = multiKindHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedSession)) {
            return false;
        }
        PreparedSession preparedSession = (PreparedSession) obj;
        return n4.k_2.a(this.session, preparedSession.session);
    }

    @Override
    public final int hashCode() {
        return this.session.hashCode();
    }

    @Override
    public final String toString() {
        // The string is built from the holder's own toString, giving for example
        // Prepared(session=…).
        return "Prepared(session=" + this.session + ")";
    }
}
