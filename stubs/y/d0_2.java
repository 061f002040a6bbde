// Stand-in for R8's y.d0: CameraX's Preview.SurfaceProvider (p = onSurfaceRequested).
package y;

public interface d0_2 {
    void p(n0_2 request);
}
