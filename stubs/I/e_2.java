// Stand-in for R8's I.e: the CameraX exception that marks a feature group as not supported by the
// camera (CameraX is not on the class path; a plain stand-in).
package I;

public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
