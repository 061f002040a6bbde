// Stand-in for R8's r.J: CameraX's SessionConfig (the public one; CameraX is not on the class
// path; a plain stand-in). W = its use cases, T = its required feature group (none given here).
package r;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class J_2 {
    public final List<?> W;
    public final Set<?> T;

    public J_2(List<?> useCases) {
        this.W = useCases;
        this.T = Collections.emptySet();
    }
}
