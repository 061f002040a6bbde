// Stand-in for R8's E.M0: CameraX's SessionConfig (the internal one; CameraX is not on the class
// path; a plain stand-in holding the surfaces it was built from).
package E;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class M0_2 {
    public final List<a0_2> surfaces;

    public M0_2(List<a0_2> surfaces) {
        this.surfaces = Collections.unmodifiableList(new ArrayList<>(surfaces));
    }
}
