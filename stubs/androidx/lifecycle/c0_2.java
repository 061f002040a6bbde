// Stand-in for R8's androidx.lifecycle.c0: androidx.lifecycle.ViewModelProvider.Factory
// (n = create(KClass, extras), f = create(Class, extras), d = create(Class)).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

public interface c0_2 extends ViewModelProvider.Factory {
    default a0_2 n(KClass modelClass, p2.c_2 extras) {
        return (a0_2) create(modelClass, extras);
    }

    default <T extends a0_2> T f(Class<T> modelClass, p2.c_2 extras) {
        return (T) create(modelClass, (CreationExtras) extras);
    }

    /**
     * The real create(Class, extras) that lifecycle calls, handed to f for the factories that
     * implement it under R8's name (extras as the p2.c_2 stand-in).
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) f((Class) modelClass, extras instanceof p2.c_2 ? (p2.c_2) extras : new p2.c_2(extras));
    }

    default <T extends a0_2> T d(Class<T> modelClass) {
        return (T) create(modelClass);
    }

    /** The factory itself when it already has this type, else one that hands on to it. */
    static c0_2 of(ViewModelProvider.Factory factory) {
        if (factory == null || factory instanceof c0_2) {
            return (c0_2) factory;
        }
        if (factory instanceof SavedStateViewModelFactory) {
            return new Y_2((SavedStateViewModelFactory) factory);
        }
        return new c0_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }

            @Override
            public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
