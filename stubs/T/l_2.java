// Stand-in for R8's T.l: CameraX's PreviewViewImplementation (CameraX is not on the class path; a
// plain stand-in). e = onSurfaceRequested(surfaceRequest, onSurfaceNotInUseListener).
package T;

public abstract class l_2 {
    public final k_2 parent;
    public final Object previewTransform;

    protected l_2(k_2 parent, Object previewTransform) {
        this.parent = parent;
        this.previewTransform = previewTransform;
    }

    public abstract void e(y.n0_2 surfaceRequest, Object onSurfaceNotInUseListener);
}
