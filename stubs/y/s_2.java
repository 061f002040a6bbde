// Stand-in for R8's y.s: CameraX's CameraX (CameraX is not on the class path; a plain stand-in
// that is never initialised, so g, its camera factory's context, stays null and m, its
// initialisation future, is the stand-in future given to it by the provider).
package y;

import android.content.Context;

public class s_2 {
    public final Context context;
    /** mCameraFactory's camera context: none, CameraX never initialises here. */
    public r.m_2 g;
    /** mInitInternalFuture. */
    public Object m;

    public s_2(Context context, Object configProvider) {
        this.context = context;
    }
}
