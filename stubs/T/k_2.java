// Stand-in for R8's T.k: CameraX's PreviewView (CameraX is not on the class path; a plain
// stand-in view). Its surface provider is, as in the first commit's build, the PreviewView
// surface provider that R8 merged into A1.DelegatingHolder (holding this view); the merged kind
// number is not known, and DelegatingHolder.p does not read it.
package T;

import android.content.Context;
import android.widget.FrameLayout;

public class k_2 extends FrameLayout {
    /** The kind given to A1.DelegatingHolder for the surface provider (not read by it). */
    private static final int SURFACE_PROVIDER_KIND = -1;

    /** mSurfaceProvider. */
    public final y.d0_2 surfaceProvider;

    public k_2(Context context) {
        super(context);
        this.surfaceProvider = new A1.DelegatingHolder(SURFACE_PROVIDER_KIND, this);
    }

    public y.d0_2 getSurfaceProvider() {
        return surfaceProvider;
    }
}
