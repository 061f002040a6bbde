// Stand-in for R8's E.W0: CameraX's TagBundle (CameraX is not on the class path; a plain
// stand-in). b = the empty bundle (TagBundle.emptyBundle()).
package E;

import java.util.Collections;
import java.util.Map;

public final class W0_2 {
    public static final W0_2 b = new W0_2(Collections.emptyMap());

    public final Map<String, Object> tags;

    public W0_2(Map<String, Object> tags) {
        this.tags = tags;
    }
}
