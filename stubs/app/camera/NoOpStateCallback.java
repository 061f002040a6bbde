// Stand-in for CameraX's CameraDeviceStateCallbacks.NoOpDeviceStateCallback under the first
// commit's renamed app.camera.NoOpStateCallback (a CameraDevice.StateCallback doing nothing).
package app.camera;

import android.hardware.camera2.CameraDevice;

public final class NoOpStateCallback extends CameraDevice.StateCallback {
    @Override
    public void onOpened(CameraDevice cameraDevice) {
    }

    @Override
    public void onClosed(CameraDevice cameraDevice) {
    }

    @Override
    public void onDisconnected(CameraDevice cameraDevice) {
    }

    @Override
    public void onError(CameraDevice cameraDevice, int error) {
    }
}
