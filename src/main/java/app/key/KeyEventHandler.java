/*
 * A Modifier node that forwards key events to optional handlers. It wraps each native event in a
 * KeyEventWrapper: onKey uses keyHandler and onPreKey uses preKeyHandler. A hook whose handler is
 * null returns false.
 */
package app.key;

import android.view.KeyEvent;


import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Lambda;

public final class KeyEventHandler extends Modifier.Node implements KeyEventCallback {
    public kotlin.jvm.functions.Function1 keyHandler;
    /**
     * Stored as Lambda but cast to Function1 when called, so it must take one argument and return
     * a Boolean.
     */
    public Lambda preKeyHandler;

    @Override
    public final boolean onKey(KeyEvent event) {
        kotlin.jvm.functions.Function1 handler = this.keyHandler;
        return handler != null ? (Boolean)handler.invoke(new KeyEventWrapper(event)) : false;
    }

    @Override
    public final boolean onPreKey(KeyEvent event) {
        Lambda handler = this.preKeyHandler;
        return handler != null ? (Boolean)((kotlin.jvm.functions.Function1)handler).invoke(new KeyEventWrapper(event)) : false;
    }
}
