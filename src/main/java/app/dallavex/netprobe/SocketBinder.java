/*
 * Binds a stream socket or a datagram channel to a network; either call may block and be
 * interrupted.
 */
package app.dallavex.netprobe;

import java.net.Socket;
import java.nio.channels.DatagramChannel;

public interface SocketBinder {
    void bindDatagram(DatagramChannel channel) throws InterruptedException;

    void bindSocket(Socket socket) throws InterruptedException;
}
