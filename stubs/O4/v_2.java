// Stand-in for R8's O4.v: okhttp3.Response (wraps the real response; Q is its request, W its
// body). O4.Response names the same class; of() makes an O4.Response.
package O4;

import java.io.Closeable;

public class v_2 implements Closeable {
    public final okhttp3.Response real;
    /** request. */
    public final t_2 Q;
    /** body. */
    public final x_2 W;

    protected v_2(okhttp3.Response real) {
        this.real = real;
        this.Q = t_2.of(real.request());
        this.W = x_2.of(real.body());
    }

    public static v_2 of(okhttp3.Response real) {
        return Response.of(real);
    }

    /** isSuccessful(). */
    public boolean f() {
        return real.isSuccessful();
    }

    @Override
    public void close() {
        real.close();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
