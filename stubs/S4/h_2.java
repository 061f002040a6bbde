// Stand-in for R8's S4.h: okhttp3.internal.connection.RealCall (wraps the real call).
package S4;

import O4.r_2;
import O4.t_2;
import okhttp3.internal.connection.RealCall;

public class h_2 {
    public final RealCall real;

    public h_2(r_2 client, t_2 request) {
        this.real = new RealCall(client.real, request.real, false);
    }

    /** execute(). */
    public O4.v_2 c() {
        return O4.v_2.of(executeReal());
    }

    protected okhttp3.Response executeReal() {
        return real.execute();
    }
}
