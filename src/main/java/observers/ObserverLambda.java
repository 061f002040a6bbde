package observers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle observer that ConfigLambda's DisposableEffect (case 5, kind 1 here) adds to the
 * owner's lifecycle and LifecycleObserverDisposer removes again: it keeps the owner's latest
 * lifecycle event in the given state.
 */
public final class ObserverLambda implements LifecycleEventObserver {
    public final int kind;
    public final androidx.compose.runtime.X_2 state;

    public ObserverLambda(int kind, androidx.compose.runtime.X_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        this.state.setValue(event);
    }
}
