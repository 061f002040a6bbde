/*
 * An event holding a network object and the generation it was issued against. Two events are equal
 * when both fields match, with the network compared through n4.k_2.a.
 */
package app.dallavex.netprobe;

public final class Rebind implements NetworkEvent {
    public final Object network;
    public final long expectedGeneration;

    public Rebind(long expectedGeneration, Object network) {
        this.network = network;
        this.expectedGeneration = expectedGeneration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rebind)) {
            return false;
        }
        Rebind rebind = (Rebind) obj;
        return n4.k_2.a(this.network, rebind.network) && this.expectedGeneration == rebind.expectedGeneration;
    }

    @Override
    public final int hashCode() {
        Object obj = this.network;
        // network.hashCode() is called directly, so a null network throws NullPointerException
        // here. toString still prints "null" for it.
        return Long.hashCode(this.expectedGeneration) + (obj.hashCode() * 31);
    }

    public final String toString() {
        return "Rebind(network=" + this.network + ", expectedGeneration=" + this.expectedGeneration + ")";
    }
}
