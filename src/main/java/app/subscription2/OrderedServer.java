/*
 * Pairs a server with two int positions, providerIndex and originalIndex, which the constructor
 * takes in that order after the server. equals and hashCode cover all three, so the same server at
 * another position is a different value. toString prints the three in the same order.
 */
package app.subscription2;

import app.dallavex.android.data.model.Server;
import kotlin.jvm.internal.Intrinsics;

public final class OrderedServer {
    public final int originalIndex;
    public final int providerIndex;
    public final Server server;

    public OrderedServer(Server server, int i, int i2) {
        this.server = server;
        this.providerIndex = i;
        this.originalIndex = i2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderedServer)) {
            return false;
        }
        OrderedServer orderedServer = (OrderedServer) other;
        return Intrinsics.areEqual(this.server, orderedServer.server) && this.providerIndex == orderedServer.providerIndex && this.originalIndex == orderedServer.originalIndex;
    }

    public final int hashCode() {
        return Integer.hashCode(this.originalIndex) + D.l_2.b(this.providerIndex, this.server.hashCode() * 31, 31);
    }

    public final String toString() {
        return r.y_2.c(new StringBuilder("OrderedServer(server=").append(this.server).append(", providerIndex=").append(this.providerIndex).append(", originalIndex="), this.originalIndex, ")");
    }
}
