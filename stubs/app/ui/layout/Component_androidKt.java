// Stand-in for app.ui.layout.Component_androidKt: the bounds Compose scroll capture takes of a
// node's coordinator (layoutBounds = boundsInWindow of its coordinates).
package app.ui.layout;

import androidx.compose.ui.layout.LayoutCoordinatesKt;
import app.geometry.FloatBounds;

public final class Component_androidKt {
    private Component_androidKt() {
    }

    public static FloatBounds layoutBounds(ui.layout.d0_2 coordinator) {
        return new FloatBounds(LayoutCoordinatesKt.boundsInWindow(coordinator.getCoordinates()));
    }
}
