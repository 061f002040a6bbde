package core;

import app.tunnel.NetworkHandle;

/**
 * Binds a protected socket of the cores to the underlying network of its generation (the second
 * step of Visitor.finishBinding); true when the socket is bound.
 */
public interface SocketBinder {
    boolean bind(int fileDescriptor, NetworkHandle network);
}
