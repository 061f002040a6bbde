/*
 * Holds the shared singleton component; SingletonCImpl's service component builder returns a new
 * one of these on every build call.
 */
package app.dallavex.injection;

import app.generated.GeneratedComponent;
import app.dallavex.netprobe.NetProbeHolder;
import app.visitor.Visitor;

public final class ActivityCImpl implements Visitor, NetProbeHolder, GeneratedComponent {
    public final SingletonCImpl singletonCImpl;

    public ActivityCImpl(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }
}
