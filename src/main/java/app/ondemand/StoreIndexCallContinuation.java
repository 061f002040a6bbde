/*
 * A continuation frame for SettingsRepository.setPriority. On resume it saves the result and calls
 * setPriority again, passing 0 and this frame.
 */
package app.ondemand;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreIndexCallContinuation extends ContinuationImpl {
    public int priority;
    public Object result;
    public int label;
    public final SettingsRepository settingsRepository;

    public StoreIndexCallContinuation(SettingsRepository settingsRepository, ContinuationImpl completion) {
        super(completion);
        this.settingsRepository = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // setPriority reads the stored resume value after it re-enters.
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        // Passing this frame lets setPriority continue from the saved label instead of starting
        // over.
        return this.settingsRepository.setPriority(0, this);
    }
}
