// Stand-in for R8's I.j: CameraX's StreamSpecQueryResult (the stream spec of each use case and the
// maximum supported frame rate).
package I;

import java.util.Map;

public final class j {
    public final Map<?, ?> streamSpecs;
    public final int maxSupportedFrameRate;

    public j(Map<?, ?> streamSpecs, int maxSupportedFrameRate) {
        this.streamSpecs = streamSpecs;
        this.maxSupportedFrameRate = maxSupportedFrameRate;
    }
}
