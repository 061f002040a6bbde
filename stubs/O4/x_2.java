// Stand-in for R8's O4.x: okhttp3.ResponseBody (wraps the real body). O4.ResponseBody names the
// same class; of() makes an O4.ResponseBody.
package O4;

import java.io.Closeable;

public class x_2 implements Closeable {
    public final okhttp3.ResponseBody real;

    protected x_2(okhttp3.ResponseBody real) {
        this.real = real;
    }

    public static x_2 of(okhttp3.ResponseBody real) {
        return real == null ? null : new ResponseBody(real);
    }

    /** contentLength(). */
    public long e() {
        return real.contentLength();
    }

    /** contentType(). */
    public p_2 f() {
        return p_2.of(real.contentType());
    }

    /** source(). */
    public b5.r_2 o() {
        return b5.r_2.of(real.source());
    }

    @Override
    public void close() {
        real.close();
    }
}
