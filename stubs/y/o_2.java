// Stand-in for R8's y.o: CameraX's CameraSelector (CameraX is not on the class path; a plain
// stand-in). c = DEFAULT_BACK_CAMERA; a is the lens facing it requires (1 = back, 0 = front);
// b = getLensFacing; a(cameraInfos) = filter.
package y;

import java.util.ArrayList;
import java.util.List;

public class o_2 {
    /** DEFAULT_BACK_CAMERA. */
    public static final o_2 c = new o_2(1);

    /** The required lens facing (CameraSelector.LENS_FACING_BACK = 1). */
    public final int a;

    public o_2(int lensFacing) {
        this.a = lensFacing;
    }

    /** getLensFacing(). */
    public Integer b() {
        return a;
    }

    /** filter(cameraInfos): the cameras with the required lens facing. */
    public List<Object> a(List<?> cameraInfos) {
        List<Object> result = new ArrayList<>();
        for (Object info : cameraInfos) {
            if (info instanceof r.m_2.CameraInfo && ((r.m_2.CameraInfo) info).lensFacing == a) {
                result.add(info);
            }
        }
        return result;
    }
}
