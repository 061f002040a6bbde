// Stand-in for R8's T.v: CameraX's TextureViewImplementation (CameraX is not on the class path; a
// plain stand-in: the stand-in Preview never makes a surface request for it to serve).
// i = mIsSurfaceTextureDetachedFromView, j = mDetachedSurfaceTexture, k = mNextFrameCompleter.
package T;

import android.graphics.SurfaceTexture;
import java.util.concurrent.atomic.AtomicReference;

public class v_2 extends l_2 {
    public boolean i;
    public SurfaceTexture j;
    public AtomicReference<Object> k;

    public v_2(k_2 parent, Object previewTransform) {
        super(parent, previewTransform);
    }

    @Override
    public void e(y.n0_2 surfaceRequest, Object onSurfaceNotInUseListener) {
        throw new UnsupportedOperationException("CameraX stand-in: no camera surface is ever requested");
    }
}
