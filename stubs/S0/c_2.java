// Stand-in for R8's S0.c: androidx.compose.ui.graphics.layer.GraphicsLayer. GraphicsLayer is
// final, so this holds one; real() gives it to real code.
package S0;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

public final class c_2 {
    private final GraphicsLayer layer;

    public c_2(GraphicsLayer layer) {
        this.layer = layer;
    }

    /** The real GraphicsLayer this value stands for. */
    public GraphicsLayer real() {
        return layer;
    }
}
