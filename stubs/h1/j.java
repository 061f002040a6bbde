// Stand-in for R8's h1.j: androidx.compose.ui.node.ComposeUiNode (P = its Companion).
package h1;

import androidx.compose.ui.node.ComposeUiNode;

public interface j extends ComposeUiNode {
    ComposeUiNode.Companion P = ComposeUiNode.Companion;
}
