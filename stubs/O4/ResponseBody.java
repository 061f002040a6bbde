// Stand-in for okhttp3.ResponseBody under the first commit's renamed O4.ResponseBody; it is an
// O4.x_2.
package O4;

public class ResponseBody extends x_2 {
    protected ResponseBody(okhttp3.ResponseBody real) {
        super(real);
    }

    public String string() {
        try {
            return real.string();
        } catch (java.io.IOException e) {
            throw ResponseBody.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
