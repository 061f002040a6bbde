// Stand-in for R8's r.V: a CameraX camera2 class that batches items under a lock and hands them on
// (a_3 the lock, b the pending items, i the hand-off). CameraX is not on the class path; a plain
// stand-in, never used as no camera is opened.
package r;

import java.util.ArrayList;
import java.util.List;

public abstract class V_2 {
    public final Object a_3 = new Object();
    public final List<Object> b = new ArrayList<>();

    public abstract void i(List<Object> items);
}
