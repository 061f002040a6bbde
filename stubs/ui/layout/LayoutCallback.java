// Stand-in for ui.layout.LayoutCallback, a name the decompiled code gives
// androidx.compose.ui.node.DelegatableNode (which app.key.KeyEventCallback, the key input node
// interface, extends).
package ui.layout;

import androidx.compose.ui.node.DelegatableNode;

public interface LayoutCallback extends DelegatableNode {
}
