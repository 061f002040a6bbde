// Stand-in for okhttp3.Response under the first commit's renamed O4.Response, whose fields are
// code, body and headers; it is an O4.v_2.
package O4;

public class Response extends v_2 {
    public final int code;
    public final ResponseBody body;
    public final Headers headers;

    protected Response(okhttp3.Response real) {
        super(real);
        this.code = real.code();
        this.body = (ResponseBody) W;
        this.headers = (Headers) l_2.of(real.headers());
    }

    public static Response of(okhttp3.Response real) {
        return real == null ? null : new Response(real);
    }

    public boolean isSuccessful() {
        return real.isSuccessful();
    }

    /** header(name) (header$default: no default value). */
    public static String e(Response response, String name) {
        return response.real.header(name, null);
    }
}
