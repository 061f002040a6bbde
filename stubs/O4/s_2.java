// Stand-in for R8's O4.s: okhttp3.Protocol (one instance per real constant, so == works; Q is
// the protocol's name, e.g. "http/1.1").
package O4;

import okhttp3.Protocol;

/**
 * Unlike the enum okhttp3.Protocol, this is a plain final class, so it has no values(), valueOf()
 * or ordinal.
 */
public final class s_2 {
    public static final s_2 HTTP_1_0 = new s_2(Protocol.HTTP_1_0);
    public static final s_2 HTTP_1_1 = new s_2(Protocol.HTTP_1_1);
    public static final s_2 SPDY_3 = new s_2(Protocol.SPDY_3);
    public static final s_2 HTTP_2 = new s_2(Protocol.HTTP_2);
    public static final s_2 H2_PRIOR_KNOWLEDGE = new s_2(Protocol.H2_PRIOR_KNOWLEDGE);
    public static final s_2 QUIC = new s_2(Protocol.QUIC);

    public final Protocol real;
    public final String Q;

    private s_2(Protocol real) {
        this.real = real;
        this.Q = real.toString();
    }

    public static s_2 of(Protocol real) {
        if (real == null) return null;
        switch (real) {
            case HTTP_1_0: return HTTP_1_0;
            case HTTP_1_1: return HTTP_1_1;
            case SPDY_3: return SPDY_3;
            case HTTP_2: return HTTP_2;
            case H2_PRIOR_KNOWLEDGE: return H2_PRIOR_KNOWLEDGE;
            case QUIC: return QUIC;
            default: throw new IllegalArgumentException(real.toString());
        }
    }

    @Override
    public String toString() {
        return Q;
    }
}
