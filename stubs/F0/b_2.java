// Stand-in for R8's F0.b: androidx.compose.runtime.saveable.SaveableHolder (private to its file in
// the library; made and called by reflection). U = the inputs and T = the value it holds. It is a
// SaverScope and a RememberObserver like the real holder, handing both on to it, so remembering
// this registers the value with the registry as rememberSaveable does.
package F0;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class b_2 implements SaverScope, RememberObserver {
    private static final Class<?> HOLDER;
    private static final Constructor<?> NEW_HOLDER;
    private static final Method UPDATE;

    static {
        try {
            HOLDER = Class.forName("androidx.compose.runtime.saveable.SaveableHolder");
            NEW_HOLDER = HOLDER.getDeclaredConstructor(Saver.class, SaveableStateRegistry.class, String.class, Object.class, Object[].class);
            NEW_HOLDER.setAccessible(true);
            UPDATE = HOLDER.getDeclaredMethod("update", Saver.class, SaveableStateRegistry.class, String.class, Object.class, Object[].class);
            UPDATE.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("SaveableHolder", e);
        }
    }

    public final Object real;
    public Object[] U;
    public Object T;

    public b_2(Saver<?, ?> saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        try {
            this.real = NEW_HOLDER.newInstance(saver, registry, key, value, inputs);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        this.U = inputs;
        this.T = value;
    }

    /** update(saver, registry, key, value, inputs). */
    public void update(Saver<?, ?> saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        try {
            UPDATE.invoke(real, saver, registry, key, value, inputs);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        this.U = inputs;
        this.T = value;
    }

    @Override
    public boolean canBeSaved(Object value) {
        return ((SaverScope) real).canBeSaved(value);
    }

    @Override
    public void onRemembered() {
        ((RememberObserver) real).onRemembered();
    }

    @Override
    public void onForgotten() {
        ((RememberObserver) real).onForgotten();
    }

    @Override
    public void onAbandoned() {
        ((RememberObserver) real).onAbandoned();
    }

    private static RuntimeException rethrow(Throwable cause) {
        if (cause instanceof RuntimeException) return (RuntimeException) cause;
        if (cause instanceof Error) throw (Error) cause;
        return new IllegalStateException(cause);
    }
}
