/*
 * Holds the singleton component and a provider of MainThreadGuard objects, built from
 * ViewModelFactoryProvider through ProviderFactory.provider.
 */
package app.dallavex.injection;

import app.di.DependencyProvider;
import app.di.ProviderFactory;
import app.generated.GeneratedComponent;
import app.scopes.ViewModelLifecycle;
import app.scopes.ViewModelScope;

public final class ViewModelCImpl implements ViewModelLifecycle, ViewModelScope, GeneratedComponent {
    public final ViewModelCImpl self = this;
    public final SingletonCImpl singletonCImpl;
    /**
     * Wrapped once at construction; each call of the inner provider creates a new MainThreadGuard.
     */
    public final DependencyProvider factoryProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.factoryProvider = ProviderFactory.provider(new ViewModelFactoryProvider());
    }
}
