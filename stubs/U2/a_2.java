// Stand-in for R8's U2.a: a class R8 merged from several, told apart by the int. Kind 25 is
// androidx.compose.ui.node.DepthSortedSet (p = add; R = its node set, see ui.layout.x0_2). Kind 12
// is androidx.compose.animation.SplineBasedFloatDecayAnimationSpec (R = its FlingCalculator, Z.U_2).
package U2;

import androidx.compose.ui.node.DepthSortedSet;

public final class a_2 {
    public final int kind;
    private final DepthSortedSet nodes;
    public Object R;

    public a_2(int kind) {
        this.kind = kind;
        if (kind != 25) {
            throw new UnsupportedOperationException("U2.a_2 kind " + kind);
        }
        // The merged class's DepthSortedSet runs without extra assertions.
        this.nodes = new DepthSortedSet(false);
        this.R = new ui.layout.x0_2(nodes);
    }

    /**
     * Kind 12: androidx.compose.animation.SplineBasedFloatDecayAnimationSpec(density); R = its
     * FlingCalculator (Z.U_2) with the platform's scroll friction, as the library makes it.
     */
    public a_2(int kind, app.ui.theme.B_2 density) {
        this.kind = kind;
        if (kind != 12) {
            throw new UnsupportedOperationException("U2.a_2 kind " + kind);
        }
        this.nodes = null;
        this.R = new Z.U_2(android.view.ViewConfiguration.getScrollFriction(), density);
    }

    /** DepthSortedSet.add(node). */
    public void p(ui.layout.F_2 node) {
        nodes.add(node.real);
    }
}
