/*
 * Writes a measured ping and availability flag onto one servers row, but only when that row's id,
 * address and port all match the values captured at construction. The Integer result is computed
 * from the connection after the statement has run.
 */
package app.config.builders;

public final class ServerPingByAddressUpdate implements m4.c_2 {
    public final String $address;
    public final long $id;
    public final boolean $isAvailable;
    public final long $ping;
    public final int $port;

    public ServerPingByAddressUpdate(long ping, boolean isAvailable, long id, String address, int port) {
        this.$ping = ping;
        this.$isAvailable = isAvailable;
        this.$id = id;
        this.$address = address;
        this.$port = port;
    }

    @Override
    public final Object o(Object obj) {
        long ping = this.$ping;
        // The boolean is stored as 1 or 0, which matches the nonzero test used when servers are
        // read back.
        int available = this.$isAvailable ? 1 : 0;
        long id = this.$id;
        int port = this.$port;
        B2.a_2 connection = (B2.a_2) obj;
        String sql = "\n        UPDATE servers\n        SET ping = ?, isAvailable = ?\n        WHERE id = ? AND address = ? AND port = ?\n        ";
        B2.c_2 statement = connection.i0(sql);
        try {
            statement.c(1, ping);
            statement.c(2, available);
            statement.c(3, id);
            String address = this.$address;
            // A null address goes down the g branch. Because address = NULL is never true in SQL,
            // such a call updates no row.
            if (address == null) {
                statement.g(4);
            } else {
                statement.u(4, address);
            }
            statement.c(5, port);
            statement.V();
            return Integer.valueOf(s0.e_2.h(connection));
        } finally {
            statement.close();
        }
    }
}
