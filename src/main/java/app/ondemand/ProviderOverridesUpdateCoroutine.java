/*
 * Sets the hotspot proxy flag inside a DataStore preferences edit and keeps the proxy credentials
 * in step with it. Turning the proxy off removes the username and password keys. Turning it on
 * asks the repository to fill in credentials when either one is missing or blank. invoke binds the
 * MutablePreferences via create and runs the body at once.
 */
package app.ondemand;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.jvm.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import app.dallavex.coroutines.MutablePreferences;
import app.dallavex.coroutines.Preferences;
import app.text.StringsKt;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ProviderOverridesUpdateCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final boolean $enabled;
    public Object preferences;
    /**
     * Passed on to putHotspotCredentials, which receives both the repository and this edit's
     * preferences.
     */
    public final SettingsRepository settingsRepository;

    public ProviderOverridesUpdateCoroutine(boolean z, SettingsRepository settingsRepository, Continuation completion) {
        super(2, completion);
        this.$enabled = z;
        this.settingsRepository = settingsRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Preferences are the first argument and the continuation the second, reversed relative to
        // create.
        return ((ProviderOverridesUpdateCoroutine) create((Continuation) obj2, (MutablePreferences) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation $completion, Object value) {
        // Both the flag and the repository are carried into the copy; only the preferences differ
        // per call.
        ProviderOverridesUpdateCoroutine value2 = new ProviderOverridesUpdateCoroutine(this.$enabled, this.settingsRepository, $completion);
        value2.preferences = value;
        return value2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The flag is written first in both branches, so it is stored even if the credential step
        // throws afterwards.
        preferences.set(SettingsRepository.hotspotProxyEnabled, this.$enabled);
        if (!this.$enabled) {
            // Drops both credentials; frozen preferences must not be changed.
            Preferences.Key usernameKey = SettingsRepository.hotspotProxyUsername;
            AtomicBoolean frozen = preferences.frozen;
            // The frozen check is repeated before each removal. If the edit has already been
            // handed back, it throws IllegalStateException before anything is removed.
            if (frozen.get()) {
                throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
            }
            Map preferencesMap = preferences.preferencesMap;
            // Removing a key that is absent does nothing, so disabling twice in a row is harmless.
            preferencesMap.remove(usernameKey);
            Preferences.Key passwordKey = SettingsRepository.hotspotProxyPassword;
            if (frozen.get()) {
                throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
            }
            preferencesMap.remove(passwordKey);
        } else {
            // Credentials are generated unless both are already present.
            CharSequence username = (CharSequence) preferences.get(SettingsRepository.hotspotProxyUsername);
            // A blank username counts as missing. A null or blank username goes straight to
            // putHotspotCredentials without reading the password.
            if (username != null && !StringsKt.isBlank(username)) {
                CharSequence password = (CharSequence) preferences.get(SettingsRepository.hotspotProxyPassword);
                // With username "u" and password "  ", the credentials are requested again.
                // putHotspotCredentials is called at most once per run.
                if (password == null || StringsKt.isBlank(password)) {
                    SettingsRepository.putHotspotCredentials(this.settingsRepository, preferences);
                }
            } else {
                SettingsRepository.putHotspotCredentials(this.settingsRepository, preferences);
            }
        }
        return Unit.INSTANCE;
    }
}
