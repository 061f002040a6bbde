/*
 * Socket binder whose two bind methods do nothing and leave the socket or channel unchanged; a
 * shared INSTANCE is provided.
 */
package app.dallavex.netprobe;

import java.net.Socket;
import java.nio.channels.DatagramChannel;

public final class NoOpSocketBinder implements SocketBinder {

    public static final NoOpSocketBinder INSTANCE = new NoOpSocketBinder();

    public final void bindSocket(Socket socket) {
    }

    public final void bindDatagram(DatagramChannel channel) {
    }

    public String toString() {
        return "NoOp";
    }

    /**
     * A fixed hash and an equals that accepts any NoOpSocketBinder make all instances
     * interchangeable.
     */
    public int hashCode() {
        return 147943038;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoOpSocketBinder)) {
            return false;
        }
        return true;
    }
}
