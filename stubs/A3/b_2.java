// Stand-in for R8's A3.b: com.google.zxing.common.reedsolomon.ReedSolomonException (a final
// class, so this is a plain checked exception with the same message).
package A3;

public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
