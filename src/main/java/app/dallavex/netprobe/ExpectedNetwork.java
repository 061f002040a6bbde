/*
 * Pairs a network object with a generation number. The three-argument constructor hands the
 * network to n4.k_2.e, labelled "identity", only when kind is 2. Any other kind stores both values
 * without that call.
 */
package app.dallavex.netprobe;

public final class ExpectedNetwork {
    public final Object network;
    public final long generation;

    public ExpectedNetwork(long generation, Object network) {
        this.generation = generation;
        this.network = network;
    }

    public ExpectedNetwork(int kind, long generation, Object network) {
        switch (kind) {
            case 2:
                n4.k_2.e(network, "identity");
                this.network = network;
                this.generation = generation;
                break;
            default:
                this.network = network;
                this.generation = generation;
                break;
        }
    }
}
