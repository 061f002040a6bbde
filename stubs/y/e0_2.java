// Stand-in for R8's y.e0: CameraX's Preview (CameraX is not on the class path; a plain stand-in
// whose surface provider is kept but never asked for a surface, as no camera is ever opened).
// q is its surface provider executor, x the default one (the main thread's); E =
// setSurfaceProvider, p = clearPipeline.
package y;

import java.util.concurrent.Executor;

public class e0_2 extends p0_2 {
    /** DEFAULT_SURFACE_PROVIDER_EXECUTOR. */
    public static final Executor x = W4.k_2.H();

    /** The surface provider executor. */
    public Executor q = x;
    /** The surface provider. */
    public d0_2 surfaceProvider;

    public e0_2(Object config) {
        super(config);
    }

    /** setSurfaceProvider(provider). */
    public void E(d0_2 provider) {
        this.surfaceProvider = provider;
    }

    /** clearPipeline(): there is none. */
    public void p() {
    }
}
