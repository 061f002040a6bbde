// Stand-in for okhttp3.internal.connection.RealCall under the first commit's renamed S4.RealCall;
// it is an S4.h_2. The timeout field is the call's real okio.Timeout.
package S4;

import java.util.concurrent.TimeUnit;

import O4.r_2;
import O4.t_2;

public class RealCall extends h_2 {
    public final okio.Timeout timeout;

    public RealCall(r_2 client, t_2 request) {
        super(client, request);
        this.timeout = real.timeout();
    }

    public O4.Response execute() {
        return O4.Response.of(executeReal());
    }

    public TimeoutHandle timeout() {
        return new TimeoutHandle(timeout);
    }

    /** okio.Timeout as the first commit calls it (g = timeout(duration, unit)). */
    public static final class TimeoutHandle {
        public final okio.Timeout real;

        public TimeoutHandle(okio.Timeout real) {
            this.real = real;
        }

        public okio.Timeout g(long timeout, TimeUnit unit) {
            return real.timeout(timeout, unit);
        }
    }
}
