// Stand-in for R8's r.H: CameraX's Camera2DeviceSurfaceManager (CameraX is not on the class path;
// a plain stand-in). b maps each camera id to its SupportedSurfaceCombination (none here, as no
// camera is known).
package r;

import java.util.LinkedHashMap;
import java.util.Map;

public class H_2 {
    public final Map<Object, Object> b = new LinkedHashMap<>();
}
