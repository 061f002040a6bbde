package app.ui.theme;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;

/**
 * The onDispose of the DisposableEffects that add a lifecycle observer (kind 4: the battery
 * optimization observer of OutboundConfigBuilder; kind 5: ConfigLambda's observer): it takes the
 * observer off the same owner's lifecycle.
 */
public final class LifecycleObserverDisposer implements DisposableEffectResult {
    public final Object owner;
    public final int kind;
    public final Object observer;

    public LifecycleObserverDisposer(Object owner, int kind, Object observer) {
        this.owner = owner;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        ((androidx.lifecycle.u_2) this.owner).d().removeObserver((LifecycleObserver) this.observer);
    }
}
