// Stand-in for app.core.a_2, a name the decompiled code gives CameraX's CaptureNode.In, the input
// of the capture node (CameraX is not on the class path; a plain stand-in). a = the surface,
// b = the secondary surface, c = the postview surface (all set once, later), f = the output formats.
package app.core;

import android.util.Size;
import java.util.List;

public final class a_2 {
    /** getSurface() / setSurface(). */
    public E.a0_2 a;
    /** getSecondarySurface() / setSecondarySurface(). */
    public E.a0_2 b;
    /** getPostviewSurface() / setPostviewSurface(). */
    public E.a0_2 c;
    public final Size size;
    public final int inputFormat;
    /** getOutputFormats(). */
    public final List<Integer> f;
    public final boolean isVirtualCamera;
    /** getRequestEdge(). */
    public final M.e_2 requestEdge;
    /** getErrorEdge(). */
    public final M.e_2 errorEdge;

    /** CaptureNode.In.of(size, inputFormat, outputFormats, isVirtualCamera, ...) with its two edges. */
    public a_2(Size size, int inputFormat, List<Integer> outputFormats, boolean isVirtualCamera, M.e_2 requestEdge,
            M.e_2 errorEdge) {
        this.size = size;
        this.inputFormat = inputFormat;
        this.f = outputFormats;
        this.isVirtualCamera = isVirtualCamera;
        this.requestEdge = requestEdge;
        this.errorEdge = errorEdge;
    }
}
