package app.config.validation;

/**
 * A field of a WireGuard [Interface] section. name is its key in the field path of a rejected
 * value, in the snake_case spelling of WireGuardField's known fields.
 */
public enum InterfaceField {
    ADDRESSES("address"),
    DNS("dns"),
    RESERVED("reserved"),
    PRIVATE_KEY("private_key"),
    LISTEN_PORT("listen_port"),
    MTU("mtu"),
    WORKERS("workers"),
    NO_KERNEL_TUN("no_kernel_tun"),
    ENDPOINT("endpoint");

    public final String name;

    InterfaceField(String name) {
        this.name = name;
    }
}
