// Stand-in for R8's E.Y0: CameraX's UseCaseAttachState.UseCaseAttachInfo (CameraX is not on the
// class path; a plain stand-in). a = the session config, b = the use case config, c = the stream
// spec, d = the capture types, e = attached, f = active.
package E;

import java.util.List;

public final class Y0_2 {
    public final M0_2 a;
    public final a1_2 b;
    public final m_2 c;
    public final List<?> d;
    public boolean e;
    public boolean f;

    public Y0_2(M0_2 sessionConfig, a1_2 useCaseConfig, m_2 streamSpec, List<?> captureTypes) {
        this.a = sessionConfig;
        this.b = useCaseConfig;
        this.c = streamSpec;
        this.d = captureTypes;
    }
}
