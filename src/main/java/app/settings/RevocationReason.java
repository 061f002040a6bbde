package app.settings;

/**
 * Connect actions that run once the VPN permission is granted. Kind 1 (server, connectToServer,
 * fastConnect): connects to the server when one is given, else runs fastConnect. Kind 2 (the server
 * list header's button: view model, servers, progress state): pings the listed servers, a run whose
 * progress Pair(done, total) the state shows (a second tap while it runs reports it as running).
 */
public final class RevocationReason implements m4.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public RevocationReason(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object b() {
        if (this.kind == 1) {
            if (this.first != null) {
                ((m4.c_2) this.second).o(this.first);
            } else {
                ((m4.a_2) this.third).b();
            }
            return Y3.y_2.a;
        }
        if (this.kind == 2) {
            java.util.LinkedHashSet<Long> ids = new java.util.LinkedHashSet<>();
            for (Object server : (java.util.List<?>) this.second) {
                ids.add(((app.dallavex.android.data.model.Server) server).getId());
            }
            ((app.home.HomeViewModel) this.first).pingAll(ids, true);
            return Y3.y_2.a;
        }
        throw new IllegalStateException("RevocationReason kind " + this.kind);
    }
}
