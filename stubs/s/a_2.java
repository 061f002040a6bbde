// Stand-in for R8's s.a: CameraX's CameraAccessExceptionCompat (CameraX is not on the class path;
// a plain stand-in wrapping the platform CameraAccessException).
package s;

public class a_2 extends Exception {
    public a_2(Throwable cause) {
        super(cause);
    }
}
