// Stand-in for R8's y.Q: CameraX's ImageCapture (CameraX is not on the class path). Only the type is written so
// far: the first commit's merged CameraX code that reads its members is not yet served.
package y;

public class Q_2 extends p0_2 {
    public Q_2(Object config) {
        super(config);
    }
}
