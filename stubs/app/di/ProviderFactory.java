// Stand-in for app.di.ProviderFactory, a name the decompiled code gives dagger.internal.DoubleCheck
// (provider = DoubleCheck.provider).
package app.di;

public final class ProviderFactory {
    private ProviderFactory() {
    }

    public static <T> DependencyProvider<T> provider(javax.inject.Provider<T> delegate) {
        return DependencyProvider.of(dagger.internal.DoubleCheck.provider(delegate));
    }
}
