// Stand-in for R8's y.n0: CameraX's SurfaceRequest (CameraX is not on the class path; a plain
// stand-in: the stand-in Preview never opens a camera, so it never makes a request). d is the
// camera the request is for; b = setTransformationInfoListener.
package y;

import java.util.concurrent.Executor;

public class n0_2 {
    /** The camera (CameraX's CameraInternal). */
    public CameraInternal d;
    /** The transformation-info listener and its executor, as set by b. */
    public Object transformationInfoListener;
    public Executor transformationInfoExecutor;

    /** setTransformationInfoListener(executor, listener). */
    public void b(Executor executor, Object listener) {
        this.transformationInfoExecutor = executor;
        this.transformationInfoListener = listener;
    }

    /**
     * CameraX's CameraInternal as the surface request reads it (j = getCameraInfoInternal,
     * b = getCameraState); its own short name does not appear in the first commit.
     */
    public interface CameraInternal {
        E.B_2 j();

        Observable b();
    }

    /** CameraX's Observable (b = addObserver(executor, observer)). */
    public interface Observable {
        void b(Executor executor, Object observer);
    }
}
