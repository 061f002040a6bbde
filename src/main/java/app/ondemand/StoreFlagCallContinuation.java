/*
 * A continuation frame for SettingsRepository.setOnDemand. When resumed, it saves the incoming
 * result and calls setOnDemand again, passing false and itself.
 */
package app.ondemand;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreFlagCallContinuation extends ContinuationImpl {
    public boolean enabled;
    public Object result;
    public int label;
    public final SettingsRepository settingsRepository;

    public StoreFlagCallContinuation(SettingsRepository settingsRepository, ContinuationImpl completion) {
        super(completion);
        this.settingsRepository = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is kept here for setOnDemand to read when it re-enters.
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        // Passing this frame lets setOnDemand detect the resumed call and continue from the saved
        // label.
        return this.settingsRepository.setOnDemand(false, this);
    }
}
