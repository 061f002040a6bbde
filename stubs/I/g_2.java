// Stand-in for R8's I.g: CameraX's static use-case helpers (CameraX is not on the class path;
// plain stand-ins). B = isVideoCapture (the stand-ins have no VideoCapture use case);
// x = getConfigs(useCases, extendedFactory, cameraFactory, targetFrameRate), which needs each use
// case's default config from the camera's config factory, and no camera is open here.
package I;

import android.util.Range;
import java.util.List;
import java.util.Map;

public final class g_2 {
    private g_2() {
    }

    /** isVideoCapture(useCase). */
    public static boolean B(y.p0_2 useCase) {
        return false;
    }

    /** getConfigs(useCases, extendedFactory, cameraFactory, targetFrameRate). */
    public static Map<Object, Object> x(List<?> useCases, E.d1_2 extendedFactory, r.L_2 cameraFactory, Range<?> targetFrameRate) {
        throw new UnsupportedOperationException("CameraX stand-in: no camera's use case config factory is available");
    }
}
