// Stand-in for R8's P0.I: androidx.compose.ui.graphics.GraphicsLayerScope (e = alpha, f = scaleX,
// g = scaleY setters). Real code hands its scope to graphicsLayer blocks; bridge.Bridge.in wraps it.
package P0

import androidx.compose.ui.graphics.GraphicsLayerScope

class I_2(private val scope: GraphicsLayerScope) : GraphicsLayerScope by scope {
    /** The real scope this value stands for. */
    fun real(): GraphicsLayerScope = scope

    fun e(alpha: Float) {
        scope.alpha = alpha
    }

    fun f(scaleX: Float) {
        scope.scaleX = scaleX
    }

    fun g(scaleY: Float) {
        scope.scaleY = scaleY
    }

    companion object {
        /** The scope itself when it already has this type, else one that hands on to it. */
        @JvmStatic
        fun of(scope: GraphicsLayerScope): I_2 = scope as? I_2 ?: I_2(scope)
    }
}
