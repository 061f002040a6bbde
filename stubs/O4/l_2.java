// Stand-in for R8's O4.l: okhttp3.Headers (wraps the real headers). O4.Headers, http.Headers and
// http.HeaderSet name the same class; of() always makes the most derived one, so a value passes
// under every name.
package O4;

import okhttp3.Headers;

public class l_2 {
    public final Headers real;

    public l_2(Headers real) {
        this.real = real;
    }

    public static l_2 of(Headers real) {
        return real == null ? null : new http.HeaderSet(real);
    }

    /** get(name). */
    public String b(String name) {
        return real.get(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && real.equals(((l_2) other).real);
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
