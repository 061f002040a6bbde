// Stand-in for R8's T3.g: Hilt's RetainedLifecycleImpl (Hilt is not on the class path; a plain
// stand-in): listeners added while not cleared run once when a() (dispatchOnCleared) is called.
package T3;

import java.util.HashSet;
import java.util.Set;

public final class g_2 {
    private final Set<Runnable> listeners = new HashSet<>();
    private boolean onClearedDispatched;

    /** addOnClearedListener(listener). */
    public void b(Runnable listener) {
        if (onClearedDispatched) {
            throw new IllegalStateException("There was a race between the call to add/remove an OnClearedListener and onCleared(). This can happen when posting to the Main thread from a background thread, which is not supported.");
        }
        listeners.add(listener);
    }

    /** dispatchOnCleared(). */
    public void a() {
        onClearedDispatched = true;
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
