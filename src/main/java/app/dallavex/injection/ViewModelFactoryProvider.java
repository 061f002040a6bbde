/*
 * Supplies a new MainThreadGuard on every get; ViewModelCImpl wraps it as its factory provider.
 */
package app.dallavex.injection;

import app.di.DependencyProvider;
import app.viewmodel.MainThreadGuard;

public final class ViewModelFactoryProvider implements DependencyProvider {
    @Override
    public final Object get() {
        return new MainThreadGuard();
    }
}
