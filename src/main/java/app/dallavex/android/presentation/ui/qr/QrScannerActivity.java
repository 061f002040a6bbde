/*
 * Shows the QR scanning content and keeps a camera-permission state (GRANTED, CAN_REQUEST,
 * OPEN_SETTINGS or REQUESTING) in permissionState, a public state holder. The constructor
 * registers the permission launcher with the activity result registry while the lifecycle is still
 * before STARTED. onCreate works out the first state and marks a request as pending if the
 * permission was never asked for. onStart sends that request once. onResume works the state out
 * again unless a request is in progress. requestCameraPermission and openApplicationSettings are
 * the two actions that content can trigger.
 */
package app.dallavex.android.presentation.ui.qr;

import core.ResultCallback;

import F.f_2;

import app.dallavex.injection.ComposableContent;

import E0.g_2;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.compose.runtime.I0_2;
import androidx.compose.runtime.X_2;
import androidx.compose.runtime.b_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.w_2;

import c.h_2;
import c.m_2;
import c.n_2;

import app.qrscan.CameraPermissionState;

import d.e_2;

import g.a_2;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import n4.k_2;

public final class QrScannerActivity extends m_2 {

   public static final int DEFAULT_FLAG = 0;

   public final X_2 permissionState = b_2.v(CameraPermissionState.CAN_REQUEST);
   public ExecutorService cameraExecutor;
   public boolean permissionRequestPending;
   public final f.b_2 permissionLauncher;

   public QrScannerActivity() {
      super();
      a_2 permissionContract = new a_2(1);
      ResultCallback callback = new ResultCallback(8, this);
      // Registers the camera permission request with the activity result registry.
      h_2 registry = this.b0;
      // The key comes from an incrementing counter, so each registration gets its own entry in the
      // registry.
      String key = "activity_rq#" + a0.getAndIncrement();
      w_2 lifecycle = T;
      // Registering at or after STARTED throws. Doing it in the constructor means the lifecycle is
      // still before that point.
      if (lifecycle.c.compareTo(Lifecycle.State.STARTED) >= 0) {
         throw new IllegalStateException("LifecycleOwner " + this
                 + " is attempting to register while current state is " + lifecycle.c
                 + ". LifecycleOwners must call register before they are STARTED.");
      }
      registry.c(key);
      HashMap containers = registry.c_3;
      f.d_2 container = (f.d_2) containers.get(key);
      // An existing container for this key is reused; otherwise a new one is bound to this
      // activity's lifecycle.
      if (container == null) {
         container = new f.d_2(lifecycle);
      }
      f.a_2 observer = new f.a_2(registry, key, callback, permissionContract);
      container.a.a(observer);
      container.b.add(observer);
      containers.put(key, container);
      this.permissionLauncher = new f.b_2(registry, key, permissionContract, 0);
   }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        n_2.a(this);
        // The executor is created here and shut down in onDestroy. It is one thread, so camera
        // tasks run one at a time.
        cameraExecutor = Executors.newSingleThreadExecutor();
        final SharedPreferences permissionPreferences = getSharedPreferences("tellario_qr_permissions", MODE_PRIVATE);
        final boolean alreadyRequested = permissionPreferences.getBoolean("camera_permission_requested", false);
        final boolean granted = f_2.i(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
        final boolean shouldShowRationale = f_2.Q(this);
        // Example: if the permission is not granted, was asked for before, and f_2.Q returns
        // false, the state is OPEN_SETTINGS. If f_2.Q returns true, or the permission was never
        // asked for, the state is CAN_REQUEST. A granted permission always gives GRANTED.
        final CameraPermissionState initialState = granted
                ? CameraPermissionState.GRANTED
                : alreadyRequested && !shouldShowRationale
                        ? CameraPermissionState.OPEN_SETTINGS
                        : CameraPermissionState.CAN_REQUEST;
        ((I0_2) permissionState).setValue(initialState);
        SharedPreferences visualPreferences = getSharedPreferences("tellario_visual", MODE_PRIVATE);
        // The theme name defaults to "aurora". The null check below applies the same default if
        // getString still returns null.
        String selectedTheme = visualPreferences.getString("theme", "aurora");
        if (selectedTheme == null) {
            selectedTheme = "aurora";
        }
        Object composeObject = new ComposableContent(selectedTheme, 14, this);
        e_2.a(this, new g_2(-1183732922, (ComposableContent)composeObject, true));
        // Example: on a first run without the permission, alreadyRequested is false and the state
        // is CAN_REQUEST, so the flag is true. If the permission is already granted, the flag is
        // false.
        permissionRequestPending = !alreadyRequested
                && (CameraPermissionState) ((I0_2) permissionState).getValue() == CameraPermissionState.CAN_REQUEST;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cameraExecutor is null only if onCreate never assigned it. In that case k_2.j is called
        // before the executor is used.
        if (cameraExecutor == null) {
            k_2.j("cameraExecutor");
            throw null;
        }
        cameraExecutor.shutdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        // While REQUESTING, the state is left alone, so a resume does not overwrite a request that
        // is still in progress.
        if ((CameraPermissionState) ((I0_2) permissionState).getValue() != CameraPermissionState.REQUESTING) {
            final SharedPreferences permissionPreferences = getSharedPreferences("tellario_qr_permissions", MODE_PRIVATE);
            final boolean alreadyRequested = permissionPreferences.getBoolean("camera_permission_requested", false);
            final boolean granted = f_2.i(this, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED;
            final boolean shouldShowRationale = f_2.Q(this);
            final CameraPermissionState state = granted
                    ? CameraPermissionState.GRANTED
                    : alreadyRequested && !shouldShowRationale
                            ? CameraPermissionState.OPEN_SETTINGS
                            : CameraPermissionState.CAN_REQUEST;
            ((I0_2) permissionState).setValue(state);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (permissionRequestPending) {
            // The flag is cleared before launching, so the request made from onCreate fires at
            // most once, even though onStart can run many times.
            permissionRequestPending = false;
            I0_2 state = (I0_2) permissionState;
            if ((CameraPermissionState) state.getValue() != CameraPermissionState.GRANTED
                    && (CameraPermissionState) state.getValue() != CameraPermissionState.REQUESTING) {
                state.setValue(CameraPermissionState.REQUESTING);
                permissionLauncher.U(Manifest.permission.CAMERA);
            }
        }
    }

    /** Asks for the camera permission, unless it is granted or a request is already showing. */
    public final void requestCameraPermission() {
        I0_2 state = (I0_2) permissionState;
        if ((CameraPermissionState) state.getValue() != CameraPermissionState.GRANTED
                && (CameraPermissionState) state.getValue() != CameraPermissionState.REQUESTING) {
            // REQUESTING is set before launching, so a second call made before the result arrives
            // does nothing.
            state.setValue(CameraPermissionState.REQUESTING);
            permissionLauncher.U(Manifest.permission.CAMERA);
        }
    }

    /** Opens the system settings page of this app, where the camera permission can be granted. */
    public final void openApplicationSettings() {
        // The package URI opens the details page of this app, not the general settings screen.
        android.content.Intent intent = new android.content.Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }
}
