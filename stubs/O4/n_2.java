// Stand-in for R8's O4.n: okhttp3.HttpUrl (wraps the real url; the fields are its isHttps,
// username and password). http.Url names the same class; of() makes an http.Url.
package O4;

import okhttp3.HttpUrl;

public class n_2 {
    public final HttpUrl real;
    /** username. */
    public final String b;
    /** password. */
    public final String c;
    /** isHttps. */
    public final boolean i;

    public n_2(HttpUrl real) {
        this.real = real;
        this.b = real.username();
        this.c = real.password();
        this.i = real.isHttps();
    }

    public static n_2 of(HttpUrl real) {
        return real == null ? null : new http.Url(real);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2 && real.equals(((n_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
