// Stand-in for R8's y.Q: CameraX's ImageCapture (CameraX is not on the class path; the first
// commit only tests use cases against its type, and the app never makes one).
package y;

public class Q_2 extends p0_2 {
    public Q_2(Object config) {
        super(config);
    }
}
