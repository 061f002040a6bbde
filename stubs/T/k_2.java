// Stand-in for R8's T.k: CameraX's PreviewView (CameraX is not on the class path; a plain
// stand-in view). Its surface provider is, as in the first commit's build, the PreviewView
// surface provider that R8 merged into A1.DelegatingHolder (holding this view); the merged kind
// number is not known, and DelegatingHolder.p does not read it. Fields: Q = mImplementationMode
// (R8's unboxed enum: 1 = PERFORMANCE, the default, 2 = COMPATIBLE), R = mImplementation,
// S = mScreenFlashView, T_3 = mPreviewTransform, V_3 = mPreviewStreamStateLiveData,
// W = mActiveStreamStateObserver, a0 = mPreviewViewMeteringPointFactory, b0 = mCameraInfoInternal;
// b = shouldUseTextureView.
package T;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import java.util.concurrent.atomic.AtomicReference;

public class k_2 extends FrameLayout {
    /** The kind given to A1.DelegatingHolder for the surface provider (not read by it). */
    private static final int SURFACE_PROVIDER_KIND = -1;

    /** mSurfaceProvider. */
    public final y.d0_2 surfaceProvider;
    /** mImplementationMode. */
    public int Q = 1;
    /** mImplementation: none until a surface is requested. */
    public l_2 R;
    /** mScreenFlashView. */
    public final View S;
    /** mPreviewTransform. */
    public final Object T_3 = new Object();
    /** mPreviewStreamStateLiveData. */
    public final Object V_3 = new Object();
    /** mActiveStreamStateObserver. */
    public final AtomicReference<d_2> W = new AtomicReference<>();
    /** mPreviewViewMeteringPointFactory. */
    public final MeteringPointFactory a0 = new MeteringPointFactory();
    /** mCameraInfoInternal. */
    public E.B_2 b0;

    public k_2(Context context) {
        super(context);
        this.S = new View(context);
        this.surfaceProvider = new A1.DelegatingHolder(SURFACE_PROVIDER_KIND, this);
    }

    public y.d0_2 getSurfaceProvider() {
        return surfaceProvider;
    }

    /**
     * shouldUseTextureView(surfaceRequest, implementationMode): a TextureView below API 25 or in
     * COMPATIBLE mode (the stand-ins know no legacy camera, RGBA8888 request or SurfaceView quirk).
     */
    public static boolean b(y.n0_2 surfaceRequest, int implementationMode) {
        if (Build.VERSION.SDK_INT <= 24) {
            return true;
        }
        if (implementationMode == 2) {
            return true;
        }
        if (implementationMode == 1) {
            return false;
        }
        throw new IllegalArgumentException("Invalid implementation mode: " + implementationMode);
    }

    /** PreviewViewMeteringPointFactory (b = the camera's sensor rect). */
    public static final class MeteringPointFactory {
        public Rect b;
    }
}
