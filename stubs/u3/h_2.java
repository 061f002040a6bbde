// Stand-in for R8's u3.h: com.google.zxing.NotFoundException (whose constructor is private, so this
// is a plain checked exception; a() is getNotFoundInstance()).
package u3;

public class h_2 extends Exception {
    public h_2() {
        super(null, null, false, false);
    }

    public h_2(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause, false, false);
    }

    /** getNotFoundInstance(). */
    public static h_2 a() {
        return new h_2(com.google.zxing.NotFoundException.getNotFoundInstance());
    }
}
