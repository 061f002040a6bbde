// Stand-in for R8's T.s: CameraX's SurfaceViewImplementation (CameraX is not on the class path; a
// plain stand-in: the stand-in Preview never makes a surface request for it to serve).
package T;

public class s_2 extends l_2 {
    public s_2(k_2 parent, Object previewTransform) {
        super(parent, previewTransform);
    }

    @Override
    public void e(y.n0_2 surfaceRequest, Object onSurfaceNotInUseListener) {
        throw new UnsupportedOperationException("CameraX stand-in: no camera surface is ever requested");
    }
}
