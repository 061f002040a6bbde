/*
 * Draws one notice item of the home list. Kind 0 reads value as a Subscription for the quota card,
 * and any other kind reads it as a ProviderAnnounce for the announcement card, so value's type
 * must match kind or the cast throws.
 */
package app.settings;

import app.cache.ProviderAnnounce;
import app.dallavex.android.data.model.Subscription;

/**
 * The home list's notice items, told apart by kind: kind 0 the subscription's quota card, kind 1
 * the provider's announcement card.
 */
public final class NoticeItemLambda implements m4.f_2 {
    public final int kind;
    public final Object value;

    public NoticeItemLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
        int changed = (Integer) changedArg;
        n4.k_2.e((g0.c_2) scope, "$this$item");
        // With changed 0 the drawing branch runs. It is skipped only when changed & 17 equals 16,
        // that is, with bit 4 set and bit 0 clear.
        if (composer.O(changed & 1, (changed & 17) != 16)) {
            if (this.kind == 0) {
                ServerComponentsKt.SubscriptionQuota((Subscription) this.value, composer, 0);
            } else {
                ServerComponentsKt.AnnouncementCard((ProviderAnnounce) this.value, composer, 0);
            }
        } else {
            composer.R();
        }
        return Y3.y_2.a;
    }
}
