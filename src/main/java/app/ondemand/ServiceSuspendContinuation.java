/*
 * Keeps the state of a suspended SettingsRepository.setWidgetStyle call; resuming saves the value,
 * marks label with its sign bit as a resume and re-enters setWidgetStyle with null and this
 * object.
 */
package app.ondemand;

// Continuation for the suspending SettingsRepository.setWidgetStyle call
public final class ServiceSuspendContinuation extends e4.c_2 {
    public final SettingsRepository service;
    public Object result;
    public int label;

    public ServiceSuspendContinuation(SettingsRepository settingsRepository, e4.c_2 continuation) {
        super(continuation);
        this.service = settingsRepository;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.setWidgetStyle(null, this);
    }
}
