// Stand-in for R8's y.p: CameraX's CameraUnavailableException (CameraX is not on the class path).
package y;

public class p_2 extends Exception {
    public p_2(Throwable cause) {
        super(cause);
    }
}
