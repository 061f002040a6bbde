// Stand-in for R8's androidx.lifecycle.w: androidx.lifecycle.LifecycleRegistry (a = addObserver,
// c = the current state). Wraps the real registry and hands every call on to it; c follows the
// real state through an observer.
package androidx.lifecycle;

import kotlinx.coroutines.flow.StateFlow;

public final class w_2 extends LifecycleRegistry {
    private final Lifecycle lifecycle;
    /** The current state. */
    public volatile Lifecycle.State c;

    private w_2(Lifecycle lifecycle) {
        super(() -> lifecycle);
        this.lifecycle = lifecycle;
        this.c = lifecycle.getCurrentState();
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> c = lifecycle.getCurrentState());
    }

    /** The lifecycle itself when it already has this type, else one that hands on to it. */
    public static w_2 of(Lifecycle lifecycle) {
        if (lifecycle == null || lifecycle instanceof w_2) {
            return (w_2) lifecycle;
        }
        return new w_2(lifecycle);
    }

    /** addObserver. */
    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
        c = lifecycle.getCurrentState();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        lifecycle.removeObserver(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return lifecycle.getCurrentState();
    }

    @Override
    public StateFlow<Lifecycle.State> getCurrentStateFlow() {
        return lifecycle.getCurrentStateFlow();
    }

    @Override
    public void setCurrentState(Lifecycle.State state) {
        registry().setCurrentState(state);
        c = lifecycle.getCurrentState();
    }

    @Override
    public void markState(Lifecycle.State state) {
        registry().markState(state);
        c = lifecycle.getCurrentState();
    }

    @Override
    public void handleLifecycleEvent(Lifecycle.Event event) {
        registry().handleLifecycleEvent(event);
        c = lifecycle.getCurrentState();
    }

    @Override
    public int getObserverCount() {
        return registry().getObserverCount();
    }

    private LifecycleRegistry registry() {
        if (lifecycle instanceof LifecycleRegistry) {
            return (LifecycleRegistry) lifecycle;
        }
        throw new UnsupportedOperationException(lifecycle + " is not a LifecycleRegistry");
    }
}
