// Stand-in for R8's S.g: CameraX's ProcessCameraProvider (CameraX is not on the class path; a
// plain stand-in whose binding succeeds without opening a camera: the use cases are recorded as
// bound to the lifecycle owner; the preview never gets a frame, and an analysis gets one frame
// of what the lens sees, app.camera.CameraScene).
// b = the process-wide instance, a_3 = its LifecycleCameraProviderImpl, a = bindToLifecycle.
package S;

import java.util.Arrays;

public final class g_2 {
    /** The process-wide instance (ProcessCameraProvider's sAppInstance). */
    public static final g_2 b = new g_2();

    /** lifecycleCameraProvider. */
    public final d_2 a_3 = new d_2();

    private g_2() {
    }

    /**
     * bindToLifecycle(lifecycleOwner, cameraSelector, useCases...): on the main thread, records the
     * use cases under the owner and the selected lens facing; each analysis gets its frame.
     */
    public void a(androidx.lifecycle.u_2 lifecycleOwner, y.o_2 cameraSelector, y.p0_2... useCases) {
        G.k_2.l();
        if (a_3.f instanceof y.s_2) {
            r.m_2 cameraFactory = ((y.s_2) a_3.f).g;
            if (cameraFactory != null && cameraFactory.b.b() == 2) {
                throw new UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first");
            }
        }
        f_2.Key key = new f_2.Key(lifecycleOwner, "lensFacing=" + cameraSelector.a);
        a_3.e.bind(key, Arrays.asList(useCases));
        a_3.i.add(key);
        for (y.p0_2 useCase : useCases) {
            if (useCase instanceof y.F_2) {
                app.camera.CameraScene.deliver((y.F_2) useCase);
            }
        }
    }
}
