// Stand-in for R8's s.p: CameraX's CameraManagerCompat over the system CameraManager (CameraX is
// not on the class path; a plain stand-in). b = getCameraCharacteristicsCompat(cameraId).
package s;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public class p_2 {
    public final CameraManager cameraManager;

    public p_2(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /** getCameraCharacteristicsCompat(cameraId). */
    public Characteristics b(String cameraId) throws a_2 {
        try {
            return new Characteristics(cameraManager.getCameraCharacteristics(cameraId));
        } catch (CameraAccessException e) {
            throw new a_2(e);
        }
    }

    /**
     * CameraX's CameraCharacteristicsCompat (a = get(key)); its own short name does not appear in
     * the first commit.
     */
    public static final class Characteristics {
        public final CameraCharacteristics characteristics;

        public Characteristics(CameraCharacteristics characteristics) {
            this.characteristics = characteristics;
        }

        /** get(key). */
        public <T> T a(CameraCharacteristics.Key<T> key) {
            return characteristics.get(key);
        }
    }
}
