package app.config;

/** A server port: one port, or a nominal port with hopping ranges. */
public interface PortSpec {
    int port();
}
