package app.dallavex.netprobe;

/** A change of the network the tunnel is bound to, handed to DallaVexService.onNetworkEvent. */
public interface NetworkEvent {
}
