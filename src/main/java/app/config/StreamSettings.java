package app.config;

/** A stream transport of an outbound: raw, WebSocket, HTTPUpgrade, gRPC, mKCP, XHTTP or Hysteria. */
public interface StreamSettings {
}
