// Stand-in for okhttp3.Request under the first commit's renamed http.Request; it is an
// O4.Request and an O4.t_2.
package http;

import java.util.Map;

import okhttp3.RequestBody;

public class Request extends O4.Request {
    public Request(okhttp3.Request real) {
        super(real);
    }

    public Request(O4.n_2 url, String method, O4.l_2 headers, RequestBody body, Map<Class<?>, ?> tags) {
        super(new okhttp3.Request(url.real, method, headers.real, body, tags));
    }
}
