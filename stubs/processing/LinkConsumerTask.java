// Stand-in for processing.LinkConsumerTask (an R8 class under a new name): the AsyncFunction of
// CameraX's DualSurfaceProcessorNode that turns the input edge's surface into the dual
// SurfaceOutput. CameraX is not on the class path and no surface processor is ever set up (as in
// M.n_2), so the future fails with that reason.
package processing;

import android.view.Surface;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import request.OutputSurfaceRequest;

public final class LinkConsumerTask implements AsyncFunction<Surface, Object> {
    public final OutputEdge edge;
    public final EdgeSurface surface;
    public final int format;
    public final OutputSurfaceRequest outputA;
    public final OutputSurfaceRequest outputB;

    public LinkConsumerTask(OutputEdge edge, EdgeSurface surface, int format, OutputSurfaceRequest outputA,
            OutputSurfaceRequest outputB) {
        this.edge = edge;
        this.surface = surface;
        this.format = format;
        this.outputA = outputA;
        this.outputB = outputB;
    }

    @Override
    public ListenableFuture<Object> apply(Surface input) {
        return Futures.immediateFailedFuture(new IllegalStateException("No surface processor is set up"));
    }
}
