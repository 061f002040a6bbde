// Stand-in for R8's y.Z: CameraX's InitializationException (CameraX is not on the class path).
package y;

public class Z_2 extends Exception {
    public Z_2(Throwable cause) {
        super(cause);
    }

    public Z_2(String message) {
        super(message);
    }
}
