// Stand-in for R8's E.m: CameraX's StreamSpec (CameraX is not on the class path; a plain
// stand-in). a = the resolution, c = the dynamic range, f = the implementation options;
// h = FRAME_RATE_RANGE_UNSPECIFIED.
package E;

import android.util.Range;
import android.util.Size;

public final class m_2 {
    public static final Range<Integer> h = new Range<>(0, 0);

    public final Size a;
    public final Object c;
    public final Object f;

    public m_2(Size resolution, Object dynamicRange, Object implementationOptions) {
        this.a = resolution;
        this.c = dynamicRange;
        this.f = implementationOptions;
    }
}
