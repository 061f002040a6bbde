package app.config;

/** A transport protocol: tcp or udp. */
public enum Protocol2 {
    TCP, UDP
}
