// Stand-in for R8's M.l: CameraX's SurfaceProcessorNode.OutConfig (CameraX is not on the class
// path; a plain stand-in). f = getTargets (CameraEffect targets: 1 = PREVIEW, 2 = VIDEO_CAPTURE,
// 4 = IMAGE_CAPTURE).
package M;

public class l_2 {
    public final int f;

    public l_2(int targets) {
        this.f = targets;
    }
}
