// Stand-in for app.di.DependencyProvider, a name the decompiled code gives dagger.internal.Provider
// (R8's X3.d; a javax.inject.Provider).
package app.di;

public interface DependencyProvider<T> extends X3.d_2<T> {
    /** The provider itself when it already has this type, else one that hands on to it. */
    @SuppressWarnings("unchecked")
    static <T> DependencyProvider<T> of(javax.inject.Provider<T> provider) {
        if (provider == null || provider instanceof DependencyProvider) {
            return (DependencyProvider<T>) provider;
        }
        return provider::get;
    }
}
