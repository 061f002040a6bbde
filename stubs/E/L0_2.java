// Stand-in for R8's E.L0: CameraX's SessionConfig.ValidatingBuilder (CameraX is not on the class
// path; a plain stand-in). a = add(sessionConfig), collecting the configs' surfaces.
package E;

import java.util.ArrayList;
import java.util.List;

public final class L0_2 {
    private final List<a0_2> surfaces = new ArrayList<>();

    public L0_2() {
    }

    /** add(sessionConfig). */
    public void a(M0_2 sessionConfig) {
        for (a0_2 surface : sessionConfig.surfaces) {
            if (!surfaces.contains(surface)) {
                surfaces.add(surface);
            }
        }
    }
}
