// Stand-in for okhttp3.Headers under the first commit's renamed http.HeaderSet; it is an
// http.Headers, an O4.Headers and an O4.l_2.
package http;

public class HeaderSet extends Headers {
    public HeaderSet(okhttp3.Headers real) {
        super(real);
    }
}
