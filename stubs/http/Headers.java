// Stand-in for okhttp3.Headers under the first commit's renamed http.Headers; it is an O4.Headers
// and an O4.l_2.
package http;

public class Headers extends O4.Headers {
    public Headers(okhttp3.Headers real) {
        super(real);
    }

    public String get(String name) {
        return real.get(name);
    }
}
