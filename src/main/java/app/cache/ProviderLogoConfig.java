/*
 * Holds static shared state: a lock, a last-cleanup timestamp, a list initialised from Z3.w_2.Q,
 * and a client whose builder is given 4 and 6 seconds and 8.
 */
package app.cache;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class ProviderLogoConfig {

    public static long lastCleanupTime;

    public static final G4.d_2 lock = new G4.d_2();

    public static final O4.r_2 client;

    public static List emptyList;

    static {
        O4.q_2 builder = new O4.q_2();
        G.k_2.u(builder);
        TimeUnit unit = TimeUnit.SECONDS;
        builder.b(4L, unit);
        builder.d(6L, unit);
        builder.a(8L);
        client = new O4.r_2(builder);
        emptyList = Z3.w_2.Q;
    }
}
