// Stand-in for okhttp3.Protocol under the first commit's renamed O4.HttpProtocol (one instance per
// real constant, so == works; protocol is the protocol's name, e.g. "http/1.1").
package O4;

import okhttp3.Protocol;

/**
 * Unlike the enum okhttp3.Protocol, this is a plain final class, so it has no values(), valueOf()
 * or ordinal, and Java code cannot switch on it.
 */
public final class HttpProtocol {
    public static final HttpProtocol HTTP_1_0 = new HttpProtocol(Protocol.HTTP_1_0);
    public static final HttpProtocol HTTP_1_1 = new HttpProtocol(Protocol.HTTP_1_1);
    public static final HttpProtocol SPDY_3 = new HttpProtocol(Protocol.SPDY_3);
    public static final HttpProtocol HTTP_2 = new HttpProtocol(Protocol.HTTP_2);
    public static final HttpProtocol H2_PRIOR_KNOWLEDGE = new HttpProtocol(Protocol.H2_PRIOR_KNOWLEDGE);
    public static final HttpProtocol QUIC = new HttpProtocol(Protocol.QUIC);

    public final Protocol real;
    public final String protocol;

    private HttpProtocol(Protocol real) {
        this.real = real;
        this.protocol = real.toString();
    }

    public static HttpProtocol of(Protocol real) {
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
        return protocol;
    }
}
