/*
 * Holds a scan binding's phase and token, which BindingStateTask reads together under lock; state
 * starts at IDLE and token at zero.
 */
package app.qrscan;

import app.settings.CallbackDispatcher;

public final class BindingState {
    public BindingPhase state;
    public final CallbackDispatcher connector;
    public Object pending;
    public final Object lock;
    public final ConfigBlock runtime;
    public long token;

    public BindingState(ConfigBlock runtime, CallbackDispatcher callbackDispatcher) {
        super();
        this.runtime = runtime;
        this.connector = callbackDispatcher;
        this.lock = new Object();
        this.state = BindingPhase.IDLE;
    }
}
