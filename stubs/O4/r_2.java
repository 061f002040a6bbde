// Stand-in for R8's O4.r: okhttp3.OkHttpClient (wraps the real client).
package O4;

import okhttp3.OkHttpClient;

public class r_2 {
    public final OkHttpClient real;

    public r_2(q_2 builder) {
        this.real = new OkHttpClient(builder.toReal());
    }

    public r_2(OkHttpClient real) {
        this.real = real;
    }

    public okhttp3.Call newCall(okhttp3.Request request) {
        return real.newCall(request);
    }
}
