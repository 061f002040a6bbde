// Stand-in for R8's E.j: a class R8 merged from several, told apart by the constructor argument;
// kind 2 = okhttp3.Request.Builder (R = its url, T = its headers builder, g = build,
// q = header, t = method, y = url(String)).
package E;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class j {
    /** The kind: which real class this value stands for. */
    public final int Q;
    /** Request.Builder.url; build() hands it to the builder. */
    public O4.n_2 R;
    /** Request.Builder.headers (the builder's own Headers.Builder). */
    public final E0_2 T;

    private final Request.Builder builder;

    /** Request.Builder() (kind 2). */
    public j(int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("E.j kind " + kind);
        }
        this.Q = kind;
        this.builder = new Request.Builder();
        this.T = new E0_2(builder.getHeaders$okhttp());
        this.first = null;
        this.second = null;
    }

    /**
     * The value app.textinput.Holder of kind 17 builds from two of the VPN service's own lambdas
     * (D.f_2 kind 7, E.b0_2 kind 4). Which class R8 merged here for it is not identified and the
     * first commit never reads it back, so it only keeps the two (kind -1: no known role).
     */
    public final Object first;
    public final Object second;

    public j(Object first, Object second) {
        this.Q = -1;
        this.builder = null;
        this.T = null;
        this.first = first;
        this.second = second;
    }

    /** The real Request.Builder. */
    public Request.Builder real() {
        return builder;
    }

    /** url(url). */
    public j y(String url) {
        builder.url(url);
        R = O4.n_2.of(builder.getUrl$okhttp());
        return this;
    }

    /** header(name, value). */
    public j q(String name, String value) {
        builder.header(name, value);
        return this;
    }

    /** method(method, body). */
    public j t(String method, RequestBody body) {
        builder.method(method, body);
        return this;
    }

    /** build(). */
    public O4.t_2 g() {
        if (R != null) {
            builder.url(R.real);
        }
        return O4.t_2.of(builder.build());
    }
}
