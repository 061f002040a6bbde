package app.key;

import android.view.KeyEvent;

import ui.layout.LayoutCallback;

/**
 * KeyEventHandler answers false from both methods when its handler is unset.
 */
public interface KeyEventCallback extends LayoutCallback {
    boolean onKey(KeyEvent keyEvent);

    boolean onPreKey(KeyEvent keyEvent);
}
