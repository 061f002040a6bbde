// Stand-in for R8's E.L: CameraX's CameraRepository (CameraX is not on the class path; a plain
// stand-in: no camera is ever registered with it).
package E;

import java.util.LinkedHashMap;
import java.util.Map;

public final class L_2 {
    /** The cameras by id. */
    public final Map<String, Object> cameras = new LinkedHashMap<>();
}
