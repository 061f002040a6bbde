// Stand-in for okhttp3.OkHttpClient (and its Builder) under the first commit's renamed
// http.OkHttpClient; it is an O4.OkHttpClient and an O4.r_2.
package http;

import O4.q_2;
import O4.t_2;

public class OkHttpClient extends O4.OkHttpClient {
    public OkHttpClient(q_2 builder) {
        super(builder);
    }

    public OkHttpClient(okhttp3.OkHttpClient real) {
        super(real);
    }

    public Builder newBuilder() {
        return new Builder(real.newBuilder());
    }

    public S4.RealCall newCall(t_2 request) {
        return new S4.RealCall(this, request);
    }

    /** okhttp3.OkHttpClient.Builder. */
    public static class Builder extends q_2 {
        public Builder() {
            super();
        }

        public Builder(okhttp3.OkHttpClient.Builder real) {
            super(real);
        }

        public OkHttpClient build() {
            return new OkHttpClient(this);
        }
    }
}
