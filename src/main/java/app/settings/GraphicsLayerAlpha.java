/*
 * Applies the float read from a Compose state to the graphics layer scope it is called with, and
 * returns the unit value. Kinds 0 and 1 pass the value to e, and any other kind passes it to both
 * f and g.
 */
package app.settings;

public final class GraphicsLayerAlpha implements m4.c_2 {
    public final int kind;
    public final androidx.compose.runtime.U0_2 alpha;

    public GraphicsLayerAlpha(androidx.compose.runtime.U0_2 alpha, int kind) {
        this.kind = kind;
        this.alpha = alpha;
    }

    @Override
    public final Object o(Object obj) {
        P0.I_2 graphicsLayer = (P0.I_2) obj;
        // Kind 0 and kind 1 run identical steps. The default branch reads the state twice, once
        // for each of its two calls.
        switch (this.kind) {
            case 0:
                n4.k_2.e(graphicsLayer, "$this$graphicsLayer");
                graphicsLayer.e(((Number) this.alpha.getValue()).floatValue());
                return Y3.y_2.a;
            case 1:
                n4.k_2.e(graphicsLayer, "$this$graphicsLayer");
                graphicsLayer.e(((Number) this.alpha.getValue()).floatValue());
                return Y3.y_2.a;
            default:
                n4.k_2.e(graphicsLayer, "$this$graphicsLayer");
                graphicsLayer.f(((Number) this.alpha.getValue()).floatValue());
                graphicsLayer.g(((Number) this.alpha.getValue()).floatValue());
                return Y3.y_2.a;
        }
    }
}
