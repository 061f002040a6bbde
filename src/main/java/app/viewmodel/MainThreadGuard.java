/*
 * Holds a set of pending entries and checks that none remain, allowing the check only on the main
 * thread.
 */
package app.viewmodel;

import android.os.Looper;
import app.threads.MainThreads;
import c.IteratorExceptions;
import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadGuard {
    public final HashSet pending = new HashSet<>();

    public final void checkDrained() {
        // The main thread is looked up lazily and cached in MainThreads.mainThread for later
        // calls.
        if (MainThreads.mainThread == null) {
            MainThreads.mainThread = Looper.getMainLooper().getThread();
        }
        // When called off the main thread, it throws before looking at the set.
        if (Thread.currentThread() != MainThreads.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator iterator = this.pending.iterator();
        // Any remaining entry throws the exception built from the iterator, so the check passes
        // only when the set is empty.
        if (iterator.hasNext()) {
            throw IteratorExceptions.forIterator(iterator);
        }
    }
}
