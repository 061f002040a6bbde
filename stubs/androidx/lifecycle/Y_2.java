// Stand-in for R8's androidx.lifecycle.Y: androidx.lifecycle.SavedStateViewModelFactory (final in
// the library, so this hands every call on to a real one; T is its lifecycle, U_3 its
// SavedStateRegistry).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistry;

import java.lang.reflect.Field;

import kotlin.reflect.KClass;

public final class Y_2 implements c0_2 {
    private final SavedStateViewModelFactory factory;
    /** The factory's lifecycle (null for a factory built without an owner). */
    public final w_2 T;
    /** The factory's SavedStateRegistry. */
    public final SavedStateRegistry U_3;

    Y_2(SavedStateViewModelFactory factory) {
        this.factory = factory;
        this.T = w_2.of((Lifecycle) read(factory, "lifecycle"));
        this.U_3 = (SavedStateRegistry) read(factory, "savedStateRegistry");
    }

    @Override
    public <V extends ViewModel> V create(Class<V> modelClass) {
        return factory.create(modelClass);
    }

    @Override
    public <V extends ViewModel> V create(Class<V> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }

    @Override
    public <V extends ViewModel> V create(KClass<V> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }

    private static Object read(SavedStateViewModelFactory factory, String name) {
        try {
            Field field = SavedStateViewModelFactory.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(factory);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
