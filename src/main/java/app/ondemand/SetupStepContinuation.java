/*
 * Resume point for SettingsRepository.applyAutoStart: t records the resumed value, sets the top
 * bit of label and calls applyAutoStart on this$0 with false and this object. Unlike its siblings,
 * its constructor takes an e4.c_2 as completion. The enabled, previousEnabled, scheduler and
 * context fields are neither read nor written inside this class.
 */
package app.ondemand;

import android.content.Context;
import app.subscription.SubscriptionRefreshScheduler;

public final class SetupStepContinuation extends e4.c_2 {
    public boolean enabled;
    public boolean previousEnabled;
    public SubscriptionRefreshScheduler scheduler;
    public Context context;
    public Object result;
    public int label;
    public final SettingsRepository this$0;

    public SetupStepContinuation(final SettingsRepository outer, final e4.c_2 completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object t(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyAutoStart(false, this);
    }
}
