/*
 * A SessionResult value carrying the LoopbackAdapterEndpoint of a started session. Equality, hash
 * code and string form all come from that endpoint.
 */
package app.tunnel;

public final class StartedSession implements SessionResult {
    public final LoopbackAdapterEndpoint endpoint;

    public StartedSession(LoopbackAdapterEndpoint loopbackAdapterEndpoint) {
        this.endpoint = loopbackAdapterEndpoint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartedSession)) {
            return false;
        }
        StartedSession startedSession = (StartedSession) obj;
        return n4.k_2.a(this.endpoint, startedSession.endpoint);
    }

    @Override
    public final int hashCode() {
        return this.endpoint.hashCode();
    }

    @Override
    public final String toString() {
        // The output embeds the endpoint's own toString, giving for example Started(endpoint=…).
        return "Started(endpoint=" + this.endpoint + ")";
    }
}
