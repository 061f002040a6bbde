// Stand-in for app.view.BaseKeyView, a name the decompiled code gives androidx.compose.ui.Modifier.Node
// (the base of app.key.KeyEventHandler, Compose's key input node).
package app.view;

import androidx.compose.ui.Modifier;

public abstract class BaseKeyView extends Modifier.Node {
}
