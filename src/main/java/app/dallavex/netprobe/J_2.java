package app.dallavex.netprobe;

/**
 * A lifecycle ownership claim as app.core.MultiKindHolder (kind 9) stores it: the identity that
 * holds the lifecycle (a) and the token it holds it under (b). A new claim replaces the old one;
 * claims are never changed in place.
 */
public final class J_2 {
    public final int kind;
    public final long b;
    public final Object a;

    public J_2(int kind, long token, Object identity) {
        this.kind = kind;
        this.b = token;
        this.a = identity;
    }
}
