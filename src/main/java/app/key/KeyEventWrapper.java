/*
 * An immutable holder that gives a native KeyEvent value semantics. Equality and hashing go to the
 * wrapped event, and toString prints it in a data-class style.
 */
package app.key;

import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }

    @Override
    public final boolean equals(Object other) {
        // Two wrappers are equal when their events are equal by the event's own equals, not only
        // when they are the same wrapper.
        if (!(other instanceof KeyEventWrapper) || !Intrinsics.areEqual((Object)this.nativeKeyEvent, (Object)((KeyEventWrapper)other).nativeKeyEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.nativeKeyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeKeyEvent + ")";
    }
}
