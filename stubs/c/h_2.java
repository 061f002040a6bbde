// Stand-in for R8's c.h: androidx.activity.result.ActivityResultRegistry, as the decompiled
// registerForActivityResult reaches into it (c = registerKey, c_3 = keyToLifecycleContainers).
// The library's registry keeps those members private and its register/dispatch methods final, so
// this wraps the activity's real registry and hands each call on to it.
package c;

import androidx.activity.result.ActivityResultRegistry;

import java.util.HashMap;

public final class h_2 {
    /** The real registry everything is handed on to. */
    public final ActivityResultRegistry registry;
    /**
     * keyToLifecycleContainers for the registrations made through this stand-in; it holds
     * f.d_2 containers, which the library's own (private) map cannot.
     */
    public final HashMap c_3 = new HashMap();

    private h_2(ActivityResultRegistry registry) {
        this.registry = registry;
    }

    public static h_2 of(ActivityResultRegistry registry) {
        return registry == null ? null : new h_2(registry);
    }

    /** registerKey(key): gives the key a request code unless it already has one. */
    public void c(String key) {
        try {
            java.lang.reflect.Method method =
                    ActivityResultRegistry.class.getDeclaredMethod("registerKey", String.class);
            method.setAccessible(true);
            method.invoke(registry, key);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static RuntimeException rethrow(Throwable cause) {
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        throw new IllegalStateException(cause);
    }
}
