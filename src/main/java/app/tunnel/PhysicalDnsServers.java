/*
 * Wraps a list of DNS servers; toString reports only how many there are, through DebugFormat, not
 * the entries.
 */
package app.tunnel;

import app.core.DebugFormat;
import java.util.List;

public final class PhysicalDnsServers {
    public final List servers;

    public PhysicalDnsServers(List list) {
        this.servers = Z3.p_2.K0(list);
    }

    public final String toString() {
        return DebugFormat.wrapNumber(this.servers.size(), "PhysicalDnsServers(count=", ")");
    }
}
