// Stand-in for R8's Q.e: CameraX's StreamSharing helpers (CameraX is not on the class path; a plain
// stand-in). H = getCaptureTypes(useCase): the capture type of the use case's config (the stand-ins
// have no stream sharing, so there is one).
package Q;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public static List<Object> H(y.p0_2 useCase) {
        List<Object> types = new ArrayList<>();
        types.add(useCase.g.E());
        return types;
    }
}
