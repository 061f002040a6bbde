package app.qrscan;

/**
 * Camera permission state of the QR scanner screen. The screen picks its status card by ordinal
 * (GRANTED, CAN_REQUEST, REQUESTING, OPEN_SETTINGS) and shows the camera preview only when
 * previewVisible is set, that is once the permission is granted.
 */
public enum CameraPermissionState {
    GRANTED(true),
    CAN_REQUEST(false),
    REQUESTING(false),
    OPEN_SETTINGS(false);

    public final boolean previewVisible;

    CameraPermissionState(boolean previewVisible) {
        this.previewVisible = previewVisible;
    }
}
