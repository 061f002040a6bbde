// Stand-in for okhttp3.OkHttpClient under the first commit's renamed O4.OkHttpClient; it is an
// O4.r_2, and http.OkHttpClient is one of these.
package O4;

public class OkHttpClient extends r_2 {
    public OkHttpClient(q_2 builder) {
        super(builder);
    }

    public OkHttpClient(okhttp3.OkHttpClient real) {
        super(real);
    }
}
