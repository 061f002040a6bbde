/*
 * Injects the settings binding into MainActivity once, taking it from the singleton component
 * reached through the activity's component.
 */
package app.dallavex.injection;

import app.ondemand.SettingsRepository;
import app.dallavex.android.MainActivity;
import app.ui.ActivityCallback;

public final class MainActivityInjector implements ActivityCallback {
    public final MainActivity activity;

    public MainActivityInjector(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityReady() {
        MainActivity mainActivity = this.activity;
        // The flag makes repeat calls no-ops, so prefs is set only on the first call.
        if (mainActivity.injected) {
            return;
        }
        mainActivity.injected = true;
        mainActivity.prefs = (SettingsRepository) ((AppComponentImpl) ((BooleanTrueContinuation) mainActivity.getComponent())).singletonCImpl.preferences.get();
    }
}
