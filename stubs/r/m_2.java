// Stand-in for R8's r.m: CameraX's Camera2CameraFactory (CameraX is not on the class path; a plain
// stand-in that opens no camera). b is its camera coordinator (b = getCameraOperatingMode: 0 =
// CAMERA_OPERATING_MODE_UNSPECIFIED, as nothing sets a mode), e its CameraManagerCompat;
// d = getCameraInfo(cameraId), read from the system's CameraManager.
package r;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public class m_2 {
    /** mCameraCoordinator. */
    public final Coordinator b = new Coordinator();
    /** mCameraManager. */
    public final s.p_2 e;

    public m_2(Context context) {
        this.e = new s.p_2((CameraManager) context.getSystemService(Context.CAMERA_SERVICE));
    }

    /** getCameraInfo(cameraId). */
    public E.B_2 d(String cameraId) throws s.a_2 {
        s.p_2.Characteristics characteristics = e.b(cameraId);
        Integer lensFacing = characteristics.a(CameraCharacteristics.LENS_FACING);
        Rect sensorRect = characteristics.a(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        return new CameraInfo(cameraId, lensFacing != null ? lensFacing : -1, sensorRect);
    }

    /** CameraX's CameraCoordinator (its own short name does not appear in the first commit). */
    public static final class Coordinator {
        /** The operating mode: nothing in the app sets one, so it stays UNSPECIFIED. */
        private final int operatingMode = 0;

        /** getCameraOperatingMode(). */
        public int b() {
            return operatingMode;
        }
    }

    /** Camera2CameraInfoImpl as far as the stand-ins read it: id, lens facing and sensor rect. */
    public static final class CameraInfo implements E.B_2 {
        public final String cameraId;
        public final int lensFacing;
        public final Rect sensorRect;

        public CameraInfo(String cameraId, int lensFacing, Rect sensorRect) {
            this.cameraId = cameraId;
            this.lensFacing = lensFacing;
            this.sensorRect = sensorRect;
        }

        @Override
        public String h() {
            return cameraId;
        }

        @Override
        public Rect i() {
            return sensorRect;
        }
    }
}
