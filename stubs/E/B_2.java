// Stand-in for R8's E.B: CameraX's CameraInfoInternal (CameraX is not on the class path; a plain
// stand-in). h = getCameraId, i = getSensorRect.
package E;

import android.graphics.Rect;

public interface B_2 {
    String h();

    Rect i();
}
