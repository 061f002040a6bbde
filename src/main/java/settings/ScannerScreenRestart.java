/*
 * Keeps the six arguments and the changed value of one QrScannerScreen call so that k can repeat
 * that call later; all fields are final, so every call of k passes the same values.
 */
package settings;

import java.util.concurrent.ExecutorService;

import app.qrscan.CameraPermissionState;
import app.qrscan.QrScanScreen;

/**
 * Recomposes QrScannerScreen with the arguments of the pass that registered it; the captured
 * changed value gets its force bit, as for every restart scope.
 */
public final class ScannerScreenRestart implements m4.e_2 {
    public final ExecutorService cameraExecutor;
    public final CameraPermissionState cameraPermissionState;
    public final m4.a_2 onRequestCamera;
    public final m4.a_2 onOpenSettings;
    public final m4.c_2 onResult;
    public final m4.a_2 onClose;
    /**
     * Stored as given; k sets its lowest bit before the call, so a stored 6 reaches
     * QrScannerScreen as 7.
     */
    public final int changed;

    public ScannerScreenRestart(ExecutorService cameraExecutor, CameraPermissionState cameraPermissionState,
            m4.a_2 onRequestCamera, m4.a_2 onOpenSettings, m4.c_2 onResult, m4.a_2 onClose, int changed) {
        this.cameraExecutor = cameraExecutor;
        this.cameraPermissionState = cameraPermissionState;
        this.onRequestCamera = onRequestCamera;
        this.onOpenSettings = onOpenSettings;
        this.onResult = onResult;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object k(Object composer, Object changedArgument) {
        ((Integer) changedArgument).intValue();
        QrScanScreen.QrScannerScreen(cameraExecutor, cameraPermissionState, onRequestCamera, onOpenSettings, onResult,
                onClose, (androidx.compose.runtime.n_2) composer, androidx.compose.runtime.b_2.D(changed | 1));
        return Y3.y_2.a;
    }
}
