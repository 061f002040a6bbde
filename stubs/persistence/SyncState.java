// Stand-in for persistence.SyncState, a name the decompiled code gives androidx.room.ObservedTableStates
// (final in the library, with lock and needsSync private). The decompiled code sets needsSync while
// holding lock, so lock here is the library's lock seen through a ReentrantLock that reads needsSync
// from the library's field when taken and writes it back when released.
package persistence;

import androidx.room.ObservedTableStates;

import java.lang.reflect.Field;
import java.util.concurrent.locks.ReentrantLock;

public final class SyncState {
    public final ObservedTableStates real;
    public final ReentrantLock lock;
    public boolean needsSync;

    private SyncState(ObservedTableStates real) {
        this.real = real;
        ReentrantLock realLock = (ReentrantLock) get("lock");
        this.lock = new ReentrantLock() {
            @Override
            public void lock() {
                realLock.lock();
                if (realLock.getHoldCount() == 1) {
                    needsSync = (Boolean) get("needsSync");
                }
            }

            @Override
            public void unlock() {
                if (realLock.getHoldCount() == 1) {
                    set("needsSync", needsSync);
                }
                realLock.unlock();
            }

            @Override
            public boolean isHeldByCurrentThread() {
                return realLock.isHeldByCurrentThread();
            }
        };
        this.needsSync = (Boolean) get("needsSync");
    }

    public static SyncState of(ObservedTableStates real) {
        return real == null ? null : new SyncState(real);
    }

    private Object get(String name) {
        try {
            Field field = ObservedTableStates.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void set(String name, Object value) {
        try {
            Field field = ObservedTableStates.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(real, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
