// Stand-in for R8's F.j: static methods of CameraX's TransformUtils (f = rectToSize). CameraX is not on
// the class path; a plain stand-in.
package F;

import android.graphics.Rect;
import android.util.Size;

public final class j {
    private j() {
    }

    /** rectToSize(rect): the rectangle's width and height as a Size. */
    public static Size f(Rect rect) {
        return new Size(rect.width(), rect.height());
    }
}
