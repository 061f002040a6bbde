// Stand-in for R8's b5.r: okio.BufferedSource (wraps the real source).
package b5;

import java.io.InputStream;

import okio.BufferedSource;

public class r_2 {
    public final BufferedSource real;

    public r_2(BufferedSource real) {
        this.real = real;
    }

    public static r_2 of(BufferedSource real) {
        return real == null ? null : new r_2(real);
    }

    /** readUtf8LineStrict(limit). */
    public String E(long limit) {
        try {
            return real.readUtf8LineStrict(limit);
        } catch (java.io.IOException e) {
            // The IOException escapes unwrapped, as from okio, though E declares none.
            throw r_2.<RuntimeException>sneaky(e);
        }
    }

    /** inputStream(). */
    public InputStream j0() {
        return real.inputStream();
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
