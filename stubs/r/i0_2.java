// Stand-in for R8's r.i0: CameraX's SupportedSurfaceCombination (CameraX is not on the class path;
// a plain stand-in). l = the feature settings for an image format, j = getSuggestedStreamSpecs;
// both need the camera's characteristics, and no camera is known here.
package r;

import java.util.List;
import java.util.Map;

public class i0_2 {
    /** The feature settings for imageFormat. */
    public Object l(int imageFormat) {
        throw new UnsupportedOperationException("CameraX stand-in: no camera's stream combinations are known");
    }

    /** getSuggestedStreamSpecifications(cameraMode, attachedSurfaces, newUseCaseConfigs, ...). */
    public Result j(int cameraMode, List<?> attachedSurfaces, Map<?, ?> newUseCaseConfigs,
            boolean hasVideoCapture, boolean hasUltraHdr, boolean isFeatureComboInvocation) {
        throw new UnsupportedOperationException("CameraX stand-in: no camera's stream combinations are known");
    }

    /**
     * SurfaceStreamSpecQueryResult: a the use cases' stream specs, b the attached surfaces' stream
     * specs, c_3 the maximum supported frame rate.
     */
    public static final class Result {
        public final Map<Object, Object> a;
        public final Map<Object, Object> b;
        public final int c_3;

        public Result(Map<Object, Object> a, Map<Object, Object> b, int c_3) {
            this.a = a;
            this.b = b;
            this.c_3 = c_3;
        }
    }
}
