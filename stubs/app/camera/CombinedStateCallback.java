// Stand-in for CameraX's CameraDeviceStateCallbacks.ComboDeviceStateCallback under the first
// commit's renamed app.camera.CombinedStateCallback (hands each event to every callback in turn).
package app.camera;

import java.util.ArrayList;
import java.util.List;

import android.hardware.camera2.CameraDevice;

/**
 * Hands each device event to the given callbacks in list order and drops NoOpStateCallback
 * instances at construction, as CameraX's combo callback does.
 */
public final class CombinedStateCallback extends CameraDevice.StateCallback {
    private final List<CameraDevice.StateCallback> callbacks = new ArrayList<>();

    public CombinedStateCallback(List<CameraDevice.StateCallback> callbacks) {
        for (CameraDevice.StateCallback callback : callbacks) {
            if (!(callback instanceof NoOpStateCallback)) {
                this.callbacks.add(callback);
            }
        }
    }

    @Override
    public void onOpened(CameraDevice cameraDevice) {
        for (CameraDevice.StateCallback callback : callbacks) callback.onOpened(cameraDevice);
    }

    @Override
    public void onClosed(CameraDevice cameraDevice) {
        for (CameraDevice.StateCallback callback : callbacks) callback.onClosed(cameraDevice);
    }

    @Override
    public void onDisconnected(CameraDevice cameraDevice) {
        for (CameraDevice.StateCallback callback : callbacks) callback.onDisconnected(cameraDevice);
    }

    @Override
    public void onError(CameraDevice cameraDevice, int error) {
        for (CameraDevice.StateCallback callback : callbacks) callback.onError(cameraDevice, error);
    }
}
