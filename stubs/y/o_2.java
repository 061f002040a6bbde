// Stand-in for R8's y.o: CameraX's CameraSelector (CameraX is not on the class path; a plain
// stand-in). c = DEFAULT_BACK_CAMERA; a is the lens facing it requires (1 = back, 0 = front).
package y;

public class o_2 {
    /** DEFAULT_BACK_CAMERA. */
    public static final o_2 c = new o_2(1);

    /** The required lens facing (CameraSelector.LENS_FACING_BACK = 1). */
    public final int a;

    public o_2(int lensFacing) {
        this.a = lensFacing;
    }
}
