/*
 * Keeps a shared state value in step with whether this app's package is exempt from battery
 * optimizations. It re-reads PowerManager.isIgnoringBatteryOptimizations each time the observed
 * lifecycle reaches ON_RESUME.
 */
package app.settings;

import android.content.Context;
import android.os.PowerManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BatteryOptimizationObserver implements LifecycleEventObserver {
    public final PowerManager powerManager;
    public final Context context;
    public final androidx.compose.runtime.X_2 ignoringOptimizationsState;

    public BatteryOptimizationObserver(PowerManager powerManager, Context context, androidx.compose.runtime.X_2 ignoringOptimizationsState) {
        this.powerManager = powerManager;
        this.context = context;
        this.ignoringOptimizationsState = ignoringOptimizationsState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Only resume triggers a re-check, so other lifecycle events leave the stored value as it
        // was.
        if (event == Lifecycle.Event.ON_RESUME) {
            PowerManager powerManager = this.powerManager;
            // A null PowerManager reports false instead of throwing.
            Boolean bool = powerManager != null && powerManager.isIgnoringBatteryOptimizations(this.context.getPackageName());
            this.ignoringOptimizationsState.setValue(bool);
        }
    }
}
