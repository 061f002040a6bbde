// Stand-in for R8's u3.c: com.google.zxing.ChecksumException (whose constructor is private, so
// this is a plain checked exception).
package u3;

public class c_2 extends Exception {
    public c_2(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause, false, false);
    }
}
