// Stand-in for R8's y.s: CameraX's CameraX (CameraX is not on the class path; a plain stand-in
// whose initialisation completes at once): g is its camera factory (with an unspecified camera
// operating mode and no cameras opened), m its initialisation future, already completed.
package y;

import android.content.Context;

public class s_2 {
    public final Context context;
    /** mCameraFactory. */
    public r.m_2 g;
    /** mInitInternalFuture (getInitializeFuture()): completed at once. */
    public H.d_2 m;

    public s_2(Context context, Object configProvider) {
        this.context = context;
        this.g = new r.m_2(context);
        this.m = H.i_2.c(null);
    }
}
