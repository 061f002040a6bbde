// Stand-in for R8's u3.e: com.google.zxing.FormatException (whose constructor is private, so this
// is a plain checked exception; a() is getFormatInstance()).
package u3;

public class e_2 extends Exception {
    public e_2(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause, false, false);
    }

    /** getFormatInstance(). */
    public static e_2 a() {
        return new e_2(com.google.zxing.FormatException.getFormatInstance());
    }
}
