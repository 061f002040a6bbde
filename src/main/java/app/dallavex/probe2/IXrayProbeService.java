/*
 * Binder interface for the probe service: a version query, two packet exchanges with an optional
 * Network, and a generation probe.
 */
package app.dallavex.probe2;

import android.net.Network;
import android.os.IInterface;

public interface IXrayProbeService extends IInterface {
    public long getVersion();

    public byte[] sendPacket(byte[] input, Network network);

    public byte[] sendPacketOnNetwork(byte[] input, Network network);

    public byte[] probe(long generation, long networkHandle);
}
