/*
 * A node contract with two key hooks, onPreKey and onKey, each taking the platform KeyEvent and
 * returning a boolean.
 */
package app.key;

import android.view.KeyEvent;

import androidx.compose.ui.node.DelegatableNode;

public interface KeyEventCallback extends DelegatableNode {
    boolean onKey(KeyEvent keyEvent);

    boolean onPreKey(KeyEvent keyEvent);
}
