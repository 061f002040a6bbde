package app.config;

/** XHTTP mode: auto, packet-up, stream-up, stream-one. */
public enum XhttpMode {
    AUTO, PACKET_UP, STREAM_UP, STREAM_ONE
}
