// Stand-in for R8's O4.t: okhttp3.Request (wraps the real request; a is its url, b its method,
// c its headers). O4.Request and http.Request name the same class; of() makes an http.Request.
package O4;

import okhttp3.Request;

public class t_2 {
    public final Request real;
    /** url. */
    public final n_2 a;
    /** method. */
    public final String b;
    /** headers. */
    public final l_2 c;

    public t_2(Request real) {
        this.real = real;
        this.a = n_2.of(real.url());
        this.b = real.method();
        this.c = l_2.of(real.headers());
    }

    public static t_2 of(Request real) {
        return real == null ? null : new http.Request(real);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
