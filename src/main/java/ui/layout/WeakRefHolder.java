/*
 * WeakReference subclass that adds no state and holds its referent weakly.
 */
package ui.layout;

import java.lang.ref.WeakReference;

public final class WeakRefHolder extends WeakReference {
    public WeakRefHolder(Object obj) {
        super(obj);
    }
}
