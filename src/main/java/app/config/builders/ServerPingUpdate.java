/*
 * Stores a ping and availability flag for the server with the given id, but only while that row's
 * rawConfig equals the captured text. A row whose rawConfig differs is left untouched. The Integer
 * result comes from the connection once V() has run.
 */
package app.config.builders;

public final class ServerPingUpdate implements m4.c_2 {
    public final long $id;
    public final boolean $isAvailable;
    public final long $ping;
    public final String $rawConfig;

    public ServerPingUpdate(long ping, boolean isAvailable, long id, String rawConfig) {
        this.$ping = ping;
        this.$isAvailable = isAvailable;
        this.$id = id;
        this.$rawConfig = rawConfig;
    }

    @Override
    public final Object o(Object obj) {
        long ping = this.$ping;
        int available = this.$isAvailable ? 1 : 0;
        long id = this.$id;
        B2.a_2 connection = (B2.a_2) obj;
        String sql = "\n        UPDATE servers\n        SET ping = ?, isAvailable = ?\n        WHERE id = ? AND rawConfig = ?\n        ";
        B2.c_2 statement = connection.i0(sql);
        try {
            statement.c(1, ping);
            statement.c(2, available);
            statement.c(3, id);
            String rawConfig = this.$rawConfig;
            // With a null rawConfig the WHERE clause compares against NULL, which SQL never treats
            // as equal, so nothing is updated.
            if (rawConfig == null) {
                statement.g(4);
            } else {
                statement.u(4, rawConfig);
            }
            statement.V();
            return Integer.valueOf(s0.e_2.h(connection));
        } finally {
            statement.close();
        }
    }
}
