/*
 * Draws duration content as a two-argument composable callback. Mode 0 calls primaryContent and
 * any other mode calls secondaryContent, each with the stored duration and the composer.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeDurationCallback implements m4.e_2 {
    public final int mode;
    public final long duration;

    public ModeDurationCallback(int marker, int mode, long duration) {
        this.mode = mode;
        this.duration = duration;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        int n2 = this.mode;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) p0;
        ((Integer) p1).intValue();
        switch (n2) {
            case 0: {
                int changed = androidx.compose.runtime.b_2.D(1);
                DurationContentKt.primaryContent(this.duration, composer, changed);
                return Unit.INSTANCE;
            }
        }
        int changed = androidx.compose.runtime.b_2.D(1);
        DurationContentKt.secondaryContent(this.duration, composer, changed);
        return Unit.INSTANCE;
    }
}
