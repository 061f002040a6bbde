package app.tunnel;

/** A native part of a session that a generation claims while starting it (TunnelManager.claim reads the ordinals). */
public enum Component {
    XRAY,
    HEV,
    AWG
}
