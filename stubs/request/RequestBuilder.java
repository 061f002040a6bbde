// Stand-in for okhttp3.Request.Builder under the first commit's renamed request.RequestBuilder
// (wraps a real builder; q = header(name, value)). The int is R8's merged-class kind (2 is the
// request builder) and selects nothing here.
package request;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public class RequestBuilder {
    public final okhttp3.Request.Builder real = new okhttp3.Request.Builder();

    public RequestBuilder(int kind) {
    }

    public RequestBuilder url(O4.n_2 url) {
        real.url(url.real);
        return this;
    }

    public RequestBuilder url(HttpUrl url) {
        real.url(url);
        return this;
    }

    public RequestBuilder url(String url) {
        real.url(url);
        return this;
    }

    public RequestBuilder method(String method, RequestBody body) {
        real.method(method, body);
        return this;
    }

    /** header(name, value). */
    public RequestBuilder q(String name, String value) {
        real.header(name, value);
        return this;
    }

    public O4.Request build() {
        return (O4.Request) O4.t_2.of(real.build());
    }
}
