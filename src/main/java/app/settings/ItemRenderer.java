/*
 * Composes one list element chosen by index, with the element type fixed by kind. Kind 0 draws a
 * clickable card for a ProviderAction. Kind 1 draws a content card for a Subscription together
 * with its ProviderBrand. Any other kind draws an AppRow for an AppInfo, flagged by whether its
 * package name is in a set. Every branch first builds the same change key and skips drawing when
 * the key allows it. It then keeps its click action stored in the composer and rebuilds it only
 * when one of its inputs changes.
 */
package app.settings;

import app.dallavex.android.data.model.AppInfo;
import app.dallavex.android.data.model.Subscription;
import app.cache.ProviderBrand;
import lambdas.ItemClickAction;

import java.util.List;
import java.util.Set;

public final class ItemRenderer extends n4.l_2 implements m4.g_2 {
    public final int kind;
    /**
     * Indexed by the second argument of h; each element must be the type its kind casts to.
     */
    public final List items;
    /**
     * Holds a platform.Y_2 for kind 0, a HomeViewModel for kind 1 and a SettingsViewModel
     * otherwise. The theme field holds TellarioColors for kinds 0 and 1, but a state holder of a
     * Set of package names otherwise.
     */
    public final Object viewModel;
    public final Object theme;

    /**
     * Fixes kind to 1, the Subscription branch, so the list, theme and HomeViewModel match that
     * branch's casts.
     */
    public ItemRenderer(List list, TellarioColors theme, app.home.HomeViewModel viewModel) {
        super(4);
        this.kind = 1;
        this.items = list;
        this.theme = theme;
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        g0.c_2 scope = (g0.c_2) scopeObj;
        int intValue = ((Number) indexObj).intValue();
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObj;
        int intValue2 = ((Number) changedObj).intValue();
        int switchingKey;
        switch (this.kind) {
            case 0:
                // The key keeps the incoming 6 and 48 bit pairs when they are set and fills them
                // from the composer when they are zero. For example, incoming 0 with both checks
                // false gives 2 | 16 = 18.
                if ((intValue2 & 6) == 0) {
                    switchingKey = (composer.g(scope) ? 4 : 2) | intValue2;
                } else {
                    switchingKey = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    switchingKey |= composer.e(intValue) ? 32 : 16;
                }
                // For 18, 18 & 147 = 18 is not 146, so the item is drawn. Incoming 146 keeps its
                // own bits, 146 & 147 = 146, and then composer.R() replaces drawing if
                // composer.B() holds.
                if ((switchingKey & 147) == 146 && composer.B()) {
                    composer.R();
                } else {
                    final ProviderAction providerAction = (ProviderAction) items.get(intValue);
                    composer.W(1865695351);
                    // Parsed as (((key & 14) ^ 6) > 4 && g(scope)) || (key & 6) == 4. With key 20,
                    // (4 ^ 6) = 2 fails the first test, but 20 & 6 = 4 passes the second.
                    boolean scopeChanged = (switchingKey & 14 ^ 6) > 4 && composer.g(scope) || (switchingKey & 6) == 4;
                    platform.Y_2 uriHandler = (platform.Y_2) viewModel;
                    boolean changed = scopeChanged | composer.i(uriHandler) | composer.g(providerAction);
                    Object remembered = composer.L();
                    // A new ItemClickAction is stored with h0 only when an input changed or the
                    // stored value is androidx.compose.runtime.k_2.a; otherwise the earlier
                    // instance is reused.
                    if (changed || remembered == androidx.compose.runtime.k_2.a) {
                        remembered = new ItemClickAction(scope, uriHandler, providerAction);
                        composer.h0(remembered);
                    }
                    m4.a_2 onClick = (m4.a_2) remembered;
                    j0.d_2 shape = j0.e_2.b(14);
                    TellarioColors colors = (TellarioColors) theme;
                    ComposeUi.ClickableCard(onClick, null, false, shape, P0.p_2.b(0.84F, colors.surface), G.k_2.a(1, colors.line), 0.0F, E0.h_2.e(1723793163, new ProviderActionContent(providerAction, colors), composer), composer, 12582912, 70);
                    composer.q(false);
                }
                return Y3.y_2.a;
            case 1:
                if ((intValue2 & 6) == 0) {
                    switchingKey = (composer.g(scope) ? 4 : 2) | intValue2;
                } else {
                    switchingKey = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    switchingKey |= composer.e(intValue) ? 32 : 16;
                }
                if ((switchingKey & 147) == 146 && composer.B()) {
                    composer.R();
                } else {
                    final Subscription subscription = (Subscription) items.get(intValue);
                    composer.W(-422467124);
                    String customData = subscription.getCustomData();
                    // A null custom data string becomes empty first, so G.k_2.B never receives
                    // null.
                    ProviderBrand providerBrand = G.k_2.B(customData == null ? "" : customData);
                    I0.p_2 modifier = androidx.compose.foundation.layout.c_2.c(I0.m_2.a, 1.0F);
                    app.home.HomeViewModel homeViewModel = (app.home.HomeViewModel) viewModel;
                    TellarioColors colors = (TellarioColors) theme;
                    ComposeUi.ContentCard(modifier, false, E0.h_2.e(-924027909, new SubscriptionCard(colors, subscription, homeViewModel, providerBrand), composer), composer, 3078, 6);
                    composer.q(false);
                }
                return Y3.y_2.a;
            default:
                if ((intValue2 & 6) == 0) {
                    switchingKey = (composer.g(scope) ? 4 : 2) | intValue2;
                } else {
                    switchingKey = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    switchingKey |= composer.e(intValue) ? 32 : 16;
                }
                if ((switchingKey & 147) == 146 && composer.B()) {
                    composer.R();
                } else {
                    AppInfo appInfo = (AppInfo) items.get(intValue);
                    composer.W(-284839924);
                    // rowState is true exactly when the set currently in the theme state holder
                    // contains this app's package name.
                    boolean rowState = ((Set) ((androidx.compose.runtime.X_2) theme).getValue()).contains(appInfo.getPackageName());
                    app.home.SettingsViewModel settingsViewModel = (app.home.SettingsViewModel) viewModel;
                    boolean changed2 = composer.i(settingsViewModel) | composer.i(appInfo);
                    Object remembered2 = composer.L();
                    if (changed2 || remembered2 == androidx.compose.runtime.k_2.a) {
                        remembered2 = new ItemClickAction(settingsViewModel, appInfo);
                        composer.h0(remembered2);
                    }
                    ComposeUi.AppRow(appInfo, rowState, (m4.a_2) remembered2, composer, AppInfo.$stable);
                    composer.q(false);
                }
                return Y3.y_2.a;
        }
    }

    /**
     * General constructor: the caller picks kind and must pass items, viewModel and theme whose
     * types match that kind's casts in h.
     */
    public ItemRenderer(List list, Object viewModel, Object theme, int kind) {
        super(4);
        this.kind = kind;
        this.items = list;
        this.viewModel = viewModel;
        this.theme = theme;
    }
}
