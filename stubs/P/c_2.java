// Stand-in for R8's P.c: CameraX's ResolutionStrategy (bound size, FALLBACK_RULE_NONE).
package P;

import android.util.Size;

public class c_2 {
    public final Size boundSize;

    public c_2(Size boundSize) {
        this.boundSize = boundSize;
    }
}
