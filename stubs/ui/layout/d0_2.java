// Stand-in for R8's ui.layout.d0: androidx.compose.ui.node.NodeCoordinator (W0 = isTransparent;
// coordinates = its LayoutCoordinates). Holds the real coordinator.
package ui.layout;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.NodeCoordinator;

public final class d0_2 {
    public final NodeCoordinator real;

    public d0_2(NodeCoordinator real) {
        this.real = real;
    }

    public boolean W0() {
        return real.isTransparent();
    }

    public LayoutCoordinates getCoordinates() {
        return real.getCoordinates();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
