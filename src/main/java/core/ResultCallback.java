package core;

import android.Manifest;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.I0_2;

import app.dallavex.android.presentation.ui.qr.QrScannerActivity;
import app.qrscan.CameraPermissionState;

/**
 * Activity result callbacks; kind picks the receiver. Kind 8 takes the camera permission result of
 * QrScannerActivity: the request is remembered, and the screen's permission state becomes GRANTED,
 * or, when the system will not show the dialog again, OPEN_SETTINGS, else CAN_REQUEST.
 */
public final class ResultCallback implements ActivityResultCallback<Object> {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 8: {
                QrScannerActivity activity = (QrScannerActivity) target;
                boolean granted = (Boolean) result;
                SharedPreferences preferences = activity.getSharedPreferences("tellario_qr_permissions", android.content.Context.MODE_PRIVATE);
                preferences.edit().putBoolean("camera_permission_requested", true).apply();
                CameraPermissionState state = granted
                        ? CameraPermissionState.GRANTED
                        : !F.f_2.Q(activity)
                                ? CameraPermissionState.OPEN_SETTINGS
                                : CameraPermissionState.CAN_REQUEST;
                ((I0_2) activity.permissionState).setValue(state);
                return;
            }
            default:
                throw new IllegalArgumentException("ResultCallback kind " + kind);
        }
    }
}
