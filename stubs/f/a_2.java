// Stand-in for R8's f.a: the LifecycleEventObserver that ActivityResultRegistry.register(key,
// lifecycleOwner, contract, callback) adds (the library's register$lambda$1, which this calls).
package f;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class a_2 implements LifecycleEventObserver {
    private final c.h_2 registry;
    private final String key;
    private final ActivityResultCallback callback;
    private final ActivityResultContract contract;

    public a_2(c.h_2 registry, String key, ActivityResultCallback callback, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        try {
            Method method = ActivityResultRegistry.class.getDeclaredMethod("register$lambda$1",
                    ActivityResultRegistry.class, String.class, ActivityResultCallback.class,
                    ActivityResultContract.class, LifecycleOwner.class, Lifecycle.Event.class);
            method.setAccessible(true);
            method.invoke(null, registry.registry, key, callback, contract, source, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            // A checked exception thrown inside the library method leaves here wrapped in
            // IllegalStateException, where a direct call would pass it on unwrapped; unchecked
            // ones are rethrown as they are.
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
