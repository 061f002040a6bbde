/*
 * Keeps a suspended SettingsRepository.loadSettingsSnapshot call's state, with delayMillis and
 * parent as extra slots; t saves the resumed value, sets label's sign bit and re-enters
 * loadSettingsSnapshot with 0L and this continuation.
 */
package app.ondemand;

// Continuation for the suspending SettingsRepository.loadSettingsSnapshot call
public final class ServiceTimedContinuation extends e4.c_2 {
    public long delayMillis;
    public ScopedProviderState parent;
    public final SettingsRepository service;
    public Object result;
    public int label;

    public ServiceTimedContinuation(SettingsRepository settingsRepository, e4.c_2 continuation) {
        super(continuation);
        this.service = settingsRepository;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.loadSettingsSnapshot(0L, this);
    }
}
