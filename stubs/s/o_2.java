// Stand-in for R8's s.o: CameraX's CameraManagerCompat.AvailabilityCallbackExecutorWrapper (a is
// the executor, b the wrapped CameraManager.AvailabilityCallback, to which each event is posted).
package s;

import android.hardware.camera2.CameraManager;
import java.util.concurrent.Executor;

public class o_2 extends CameraManager.AvailabilityCallback {
    public final Executor a;
    public final CameraManager.AvailabilityCallback b;

    public o_2(Executor executor, CameraManager.AvailabilityCallback wrapped) {
        this.a = executor;
        this.b = wrapped;
    }

    @Override
    public void onCameraAvailable(String cameraId) {
        a.execute(() -> b.onCameraAvailable(cameraId));
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        a.execute(() -> b.onCameraUnavailable(cameraId));
    }

    @Override
    public void onCameraAccessPrioritiesChanged() {
        a.execute(() -> b.onCameraAccessPrioritiesChanged());
    }
}
