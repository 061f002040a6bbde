// Stand-in for R8's E.f: CameraX's AttachedSurfaceInfo (CameraX is not on the class path; a plain
// stand-in holding what AttachedSurfaceInfo.create was given).
package E;

import android.util.Range;
import android.util.Size;
import java.util.List;

/**
 * Keeps the nine constructor arguments as public final fields, stored without any checks; it
 * defines no getters, equals or hashCode, so instances compare by identity.
 */
public final class f_2 {
    public final Object surfaceConfig;
    public final int imageFormat;
    public final Size size;
    public final Object dynamicRange;
    public final List<?> captureTypes;
    public final Object implementationOptions;
    public final int sessionType;
    public final Range<?> targetFrameRate;
    public final boolean strictFrameRateRequired;

    public f_2(Object surfaceConfig, int imageFormat, Size size, Object dynamicRange, List<?> captureTypes,
            Object implementationOptions, int sessionType, Range<?> targetFrameRate, boolean strictFrameRateRequired) {
        this.surfaceConfig = surfaceConfig;
        this.imageFormat = imageFormat;
        this.size = size;
        this.dynamicRange = dynamicRange;
        this.captureTypes = captureTypes;
        this.implementationOptions = implementationOptions;
        this.sessionType = sessionType;
        this.targetFrameRate = targetFrameRate;
        this.strictFrameRateRequired = strictFrameRateRequired;
    }
}
