// Stand-in for R8's I0.o: androidx.compose.ui.Modifier.Node (Q = node, S = kindSet).
package I0;

import androidx.compose.ui.Modifier;

public abstract class o_2 extends Modifier.Node {
    /** The node this one stands for; itself, as Modifier.Node.node is until it is delegated. */
    public o_2 Q = this;
    /** The node's kind bits; Modifier.Node keeps them in kindSet. */
    public int S;
}
