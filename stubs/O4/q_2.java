// Stand-in for R8's O4.q: okhttp3.OkHttpClient.Builder. Its fields c, d, h, i and y are the
// builder's interceptors, networkInterceptors, followRedirects, followSslRedirects and
// writeTimeout (milliseconds); the flag and timeout fields are handed to the real builder when the
// client is built.
package O4;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class q_2 {
    public final OkHttpClient.Builder real;
    /** interceptors(): the real builder's own list. */
    public final List<Interceptor> c;
    /** networkInterceptors(): the real builder's own list. */
    public final List<Interceptor> d;
    /** followRedirects. */
    public boolean h;
    /** followSslRedirects. */
    public boolean i;
    /** writeTimeout in milliseconds. */
    public int y;

    public q_2() {
        this(new OkHttpClient.Builder());
    }

    public q_2(OkHttpClient.Builder real) {
        this.real = real;
        this.c = real.interceptors();
        this.d = real.networkInterceptors();
        this.h = real.getFollowRedirects$okhttp();
        this.i = real.getFollowSslRedirects$okhttp();
        this.y = real.getWriteTimeout$okhttp();
    }

    /** callTimeout(timeout, SECONDS). */
    public q_2 a(long seconds) {
        real.callTimeout(seconds, TimeUnit.SECONDS);
        return this;
    }

    /** connectTimeout(timeout, unit). */
    public q_2 b(long timeout, TimeUnit unit) {
        real.connectTimeout(timeout, unit);
        return this;
    }

    /** addInterceptor(interceptor). */
    public q_2 c(Interceptor interceptor) {
        real.addInterceptor(interceptor);
        return this;
    }

    /** dns(dns): the provider media clients' U.ProviderHelper lookup (U.b_2). */
    public q_2 c(okhttp3.Dns dns) {
        real.dns(dns);
        return this;
    }

    /** readTimeout(timeout, unit). */
    public q_2 d(long timeout, TimeUnit unit) {
        real.readTimeout(timeout, unit);
        return this;
    }

    /** The real builder with the field values written into it. */
    public OkHttpClient.Builder toReal() {
        real.followRedirects(h);
        real.followSslRedirects(i);
        real.writeTimeout(y, TimeUnit.MILLISECONDS);
        return real;
    }
}
