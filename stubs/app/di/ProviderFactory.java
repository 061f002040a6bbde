// Stand-in for app.di.ProviderFactory, a name the decompiled code gives dagger.internal.DoubleCheck
// (provider = DoubleCheck.provider). Dagger (com.google.dagger:dagger) is not on the class path yet,
// so the call is made by reflection and works once it is added.
package app.di;

import java.lang.reflect.InvocationTargetException;

public final class ProviderFactory {
    private ProviderFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <T> DependencyProvider<T> provider(javax.inject.Provider<T> delegate) {
        try {
            Object provider = Class.forName("dagger.internal.DoubleCheck")
                    .getMethod("provider", javax.inject.Provider.class)
                    .invoke(null, delegate);
            return DependencyProvider.of((javax.inject.Provider<T>) provider);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("dagger.internal.DoubleCheck (com.google.dagger:dagger) is needed", e);
        }
    }
}
