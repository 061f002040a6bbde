// Stand-in for R8's y.h: CameraX's SurfaceRequest.Result (CameraX is not on the class path; a
// plain stand-in). a = getResultCode (0 = SURFACE_USED_SUCCESSFULLY, 1 = REQUEST_CANCELLED,
// 2 = INVALID_SURFACE, 3 = SURFACE_ALREADY_PROVIDED, 4 = WILL_NOT_PROVIDE_SURFACE).
package y;

import android.view.Surface;

public final class h_2 {
    public final int a;
    public final Surface surface;

    public h_2(int resultCode, Surface surface) {
        this.a = resultCode;
        this.surface = surface;
    }
}
