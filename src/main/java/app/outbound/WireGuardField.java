/*
 * Wraps one WireGuard field name as a StructuralPath whose describe returns it unchanged;
 * KNOWN_FIELDS holds nine snake_case key names.
 */
package app.outbound;

import java.util.Set;

public final class WireGuardField implements StructuralPath {

    public static final Set KNOWN_FIELDS = Z3.l_2.x0(new String[]{"private_key", "public_key", "address", "dns", "mtu", "endpoint",
            "allowed_ips", "preshared_key", "persistent_keepalive"});

    public final String value;

    public WireGuardField(String value) {
        this.value = value;
    }

    @Override
    public final String describe() {
        return this.value;
    }

}
