/*
 * PortSpec holding one fixed port, which port() returns directly.
 */
package app.config;

import text.TextHelpers;

public final class SinglePort implements PortSpec {

    public final int port;

    public SinglePort(int port) {
        this.port = port;
    }

    @Override
    public final int port() {
        return this.port;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof SinglePort) && this.port == ((SinglePort) obj).port);
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so port 443 hashes to 443 and equal ports
        // hash alike.
        return Integer.hashCode(this.port);
    }

    public final String toString() {
        return TextHelpers.appendIntAndClose(new StringBuilder("Single(port="), this.port, ")");
    }
}
