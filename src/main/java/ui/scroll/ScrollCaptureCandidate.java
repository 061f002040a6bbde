/*
 * Holds one scroll-capture candidate: a node, its depth, its viewport bounds in the window and its
 * layout coordinates. No equals is defined, so candidates are equal only when they are the same
 * instance.
 */
package ui.scroll;

import E1.k_2;
import ui.layout.d0_2;
import app.accessibility.m_2;

public final class ScrollCaptureCandidate {
    public final d0_2 coordinates;
    public final int depth;
    public final m_2 node;
    public final k_2 viewportBoundsInWindow;

    public ScrollCaptureCandidate(m_2 node, int depth, k_2 viewportBoundsInWindow, d0_2 coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ")";
    }
}
