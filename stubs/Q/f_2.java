// Stand-in for R8's Q.f: CameraX's use-case config builders that R8 merged, told apart by the int
// (6 = Preview.Builder, 4 = ImageAnalysis.Builder); b is the builder's MutableOptionsBundle
// (r = insertOption). CameraX is not on the class path; a plain stand-in.
package Q;

import java.util.LinkedHashMap;
import java.util.Map;

public class f_2 {
    public final int kind;
    /** mMutableConfig. */
    public final Bundle b = new Bundle();

    public f_2(int kind) {
        this.kind = kind;
    }

    /** MutableOptionsBundle: options in insertion order. */
    public static final class Bundle {
        public final Map<Object, Object> options = new LinkedHashMap<>();

        /** insertOption(option, value). */
        public void r(Object option, Object value) {
            options.put(option, value);
        }
    }
}
