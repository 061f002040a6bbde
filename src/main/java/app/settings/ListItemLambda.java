/*
 * Builds list item bodies for a settings and server area. i switches on mode to render one of five
 * things: a subscription quota, a provider announcement, an offers panel, the settings content,
 * or, for any other mode, a full-width card around ContentLambda 5. The single value field is cast
 * to whatever the chosen mode expects. If a caller pairs a mode with the wrong value type, the
 * cast throws ClassCastException when the item renders.
 */
package app.settings;

import app.home.SettingsViewModel;
import app.dallavex.injection.ContentLambda;
import app.cache.ProviderAnnounce;
import app.dallavex.android.data.model.Subscription;

import java.util.List;

public final class ListItemLambda implements m4.f_2 {
    public final int mode;
    /**
     * Payload for the branch. Modes 0 to 3 expect a Subscription, ProviderAnnounce, List or
     * SettingsViewModel in turn; any other mode expects a platform.Y_2.
     */
    public final Object value;

    public ListItemLambda(int mode, Object value) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object i(Object scope, Object composerObject, Object changedObject) {
        int mode = this.mode;
        // The scope is cast once before the switch and shared by every branch, while the composer
        // and change bits are cast inside each branch.
        g0.c_2 item = (g0.c_2) scope;
        switch (mode) {
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObject;
                int intValue = (Integer) changedObject;
                n4.k_2.e(item, "$this$item");
                // Draws only when composer.O agrees. The mask test passes unless bits 0x11 are
                // exactly 16, so changed = 1 passes and 16 does not.
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    // Modes 0 and 1 first place a spacer sized 8 through c_2.d, so the quota or
                    // announcement sits apart from the item above it.
                    f0.d_2.b(androidx.compose.foundation.layout.c_2.d(I0.m_2.a, 8), composer);
                    ServerComponentsKt.SubscriptionQuota((Subscription) value, composer, 0);
                } else {
                    composer.R();
                }
                return Y3.y_2.a;
            }
            case 1: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObject;
                int intValue = (Integer) changedObject;
                n4.k_2.e(item, "$this$item");
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    f0.d_2.b(androidx.compose.foundation.layout.c_2.d(I0.m_2.a, 8), composer);
                    ServerComponentsKt.AnnouncementCard((ProviderAnnounce) value, composer, 0);
                } else {
                    composer.R();
                }
                return Y3.y_2.a;
            }
            case 2: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObject;
                int intValue = (Integer) changedObject;
                n4.k_2.e(item, "$this$item");
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    // The list in value is passed as-is, with null as the panel's second argument.
                    OffersScreenKt.offersPanel((List) value, null, composer, 0);
                } else {
                    composer.R();
                }
                return Y3.y_2.a;
            }
            case 3: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObject;
                int intValue = (Integer) changedObject;
                n4.k_2.e(item, "$this$item");
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    ComposeUi.settingsContent((SettingsViewModel) value, composer, 0);
                } else {
                    composer.R();
                }
                return Y3.y_2.a;
            }
            default: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObject;
                int intValue = (Integer) changedObject;
                n4.k_2.e(item, "$this$item");
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    // The card spans the full width through fraction 1.0F, and its content is
                    // ContentLambda mode 5 fed with the platform.Y_2 value under a fixed E0.h_2.e
                    // key.
                    ComposeUi.card(androidx.compose.foundation.layout.c_2.c(I0.m_2.a, 1.0F), false,
                            E0.h_2.e(-272868424, new ContentLambda(5, (platform.Y_2) value), composer), composer, 3078, 6);
                } else {
                    composer.R();
                }
                return Y3.y_2.a;
            }
        }
    }
}
