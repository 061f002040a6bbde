package app.key;

import android.view.KeyEvent;

import app.functions.Transform;

import app.view.BaseKeyView;

import kotlin.jvm.internal.Lambda;

public final class KeyEventHandler extends BaseKeyView implements KeyEventCallback {
    public Transform keyHandler;
    public Lambda preKeyHandler;

    @Override
    public final boolean onKey(KeyEvent event) {
        Transform handler = this.keyHandler;
        // The handler must return a non-null Boolean, because unboxing null throws.
        return handler != null ? (Boolean)handler.invoke(new KeyEventWrapper(event)) : false;
    }

    @Override
    public final boolean onPreKey(KeyEvent event) {
        Lambda handler = this.preKeyHandler;
        // preKeyHandler must also be a Transform, or this cast throws.
        return handler != null ? (Boolean)((Transform)handler).invoke(new KeyEventWrapper(event)) : false;
    }
}
