/*
 * One-shot cancel switch for DNS work: callers register cleanup callbacks and get a
 * RegistrationHandle whose close removes them. cancelAll flips closed, which never resets, and
 * runs every pending callback. register and checkCanceled both throw CancellationException once
 * closed is set. All map and flag access goes through lock.
 */
package app.dns;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import app.errors.ErrorReporter;
import app.collections.CollectionConversions;

/** One-shot cancellation registry for physical DNS work. */
public final class DnsCallbackRegistry {
    public final Object lock = new Object();
    /**
     * Maps increasing Long keys to Function0 callbacks; insertion order is the order cancelAll
     * runs them.
     */
    public final LinkedHashMap callbacks = new LinkedHashMap();
    public long lastKey;
    public boolean closed;

    public void cancelAll() {
        Iterable callbacks;
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
            // The callbacks are copied and cleared under the lock but run after it is released, so
            // a slow callback does not block register or checkCanceled on other threads. A second
            // cancelAll finds closed set and returns without running anything.
            callbacks = CollectionConversions.copyToList(this.callbacks.values());
            this.callbacks.clear();
        }
        Iterator iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            Function0 callback = (Function0) iterator.next();
            try {
                callback.invoke();
            } catch (Throwable error) {
                // A failing callback is reported and the loop continues, so one error cannot skip
                // the remaining cleanups.
                ErrorReporter.reportError(error);
            }
        }
    }

    public RegistrationHandle register(Function0 cancellation) {
        Long registeredKey;
        synchronized (lock) {
            if (closed) {
                registeredKey = null;
            } else {
                // Keys start at 1 and grow by one per registration, so a key is never reused
                // within one registry.
                registeredKey = lastKey + 1L;
                lastKey = registeredKey;
                callbacks.put(registeredKey, cancellation);
            }
        }
        if (registeredKey != null) {
            return new RegistrationHandle(this, registeredKey);
        }
        try {
            // Registering after close runs the cleanup at once so the caller's resource is still
            // released, then the throw stops the caller's work.
            cancellation.invoke();
        } catch (Throwable error) {
            ErrorReporter.reportError(error);
        }
        throw new CancellationException("physical DNS resolution canceled");
    }

    public void checkCanceled() {
        // isInterrupted reads the interrupt flag without clearing it, so a thread interrupt counts
        // as cancellation just like cancelAll.
        boolean canceled = Thread.currentThread().isInterrupted();
        synchronized (lock) {
            canceled |= closed;
        }
        if (canceled) {
            throw new CancellationException("physical DNS resolution canceled");
        }
    }
}
