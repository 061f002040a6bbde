// Stand-in for R8's E.p: CameraX's CameraCaptureCallbacks.ComboCameraCaptureCallback (the
// callbacks it hands each event to; no-op callbacks are left out, as in CameraX).
package E;

import java.util.ArrayList;
import java.util.List;

public final class p_2 extends o_2 {
    public final List<o_2> callbacks = new ArrayList<>();

    public p_2(List<? extends o_2> callbacks) {
        for (o_2 callback : callbacks) {
            if (!(callback instanceof q_2)) {
                this.callbacks.add(callback);
            }
        }
    }
}
