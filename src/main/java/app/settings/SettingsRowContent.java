/*
 * Holds four untyped slots and a variant number, and draws one of four composable bodies from them
 * when k is called with a composer and an Integer flag word. Variants 0 and 2 pass the slots
 * straight on, to ComposeUi.OptionItem and ComposeUi.SettingsScreen. Variant 1 lays out one row
 * holding a tinted icon box, a column with title and subtitle, and a trailing icon. Any other
 * variant draws three switch rows backed by state holders and SettingsViewModel setters. The
 * constructor decides the variant and which slot holds which value, and k casts each slot to the
 * type its variant expects.
 */
package app.settings;

import app.tellario.presentation.ProviderStyle;
import app.tellario.presentation.SubscriptionChoice;
import app.home.HomeViewModel;
import app.home.SettingsViewModel;

public final class SettingsRowContent implements m4.e_2 {
    public final int variant;
    /**
     * The slots are typed Object so every variant can share them, and their meaning depends on the
     * constructor. For example, variant 1 keeps the title in second and the icon in third.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The fifth argument is not stored. Callers must place values in the order the chosen variant
     * casts them, such as Option, String, I0.p_2 and m4.c_2 for variant 0.
     */
    public SettingsRowContent(Object obj, Object obj2, Object obj3, Object obj4, int ignored, int variant) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Fixes variant 1. Title goes to second and icon to third, so the field order differs from the
     * parameter order.
     */
    public SettingsRowContent(TellarioColors colors, V0.f_2 icon, String title, String subtitle) {
        this.variant = 1;
        this.first = colors;
        this.third = icon;
        this.second = title;
        this.fourth = subtitle;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = androidx.compose.runtime.b_2.D(1);
                Object modifier = this.third;
                Object onSelect = this.fourth;
                // Only forwards the slots, and OptionItem does the drawing.
                ComposeUi.OptionItem((Option) this.first, (String) this.second, (I0.p_2) modifier, (m4.c_2) onSelect, composer, updatedFlags);
                return Y3.y_2.a;
            }
            case 1: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                int flags = ((Integer) obj2).intValue();
                Y3.y_2 unit = Y3.y_2.a;
                // Same check as in RoutingModeContent: drawing happens only when composer.O
                // returns true for (flags & 1, (flags & 3) != 2), and otherwise composer.R() runs.
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    I0.m_2 modifier = I0.m_2.a;
                    // The row modifier is made by passing I0.m_2.a through c_2.c with 1.0f and
                    // then a_2.g with 14.
                    I0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 14);
                    I0.g_2 verticalAlignment = I0.c_2.a0;
                    f0.c_2 horizontalArrangement = f0.k_2.a;
                    // The row policy comes from D.l_2.i with 12 and the vertical alignment.
                    f0.U_2 rowPolicy = D.l_2.i(12, verticalAlignment, composer, 54);
                    int keyHash = composer.P;
                    androidx.compose.runtime.f0_2 localMap = composer.m();
                    I0.p_2 rowMaterialized = I0.a_2.c(rowModifier, composer);
                    h1.j.P.getClass();
                    h1.y_2 constructor = h1.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    // The four setters are kept in locals because the box and column nodes below
                    // reuse them, along with constructor.
                    h1.h_2 setMeasurePolicy = h1.i_2.e;
                    androidx.compose.runtime.b_2.B(composer, rowPolicy, setMeasurePolicy);
                    h1.h_2 setLocalMap = h1.i_2.d;
                    androidx.compose.runtime.b_2.B(composer, localMap, setLocalMap);
                    h1.h_2 setKeyHash = h1.i_2.f;
                    if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                        D.l_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    h1.h_2 setModifier = h1.i_2.c;
                    androidx.compose.runtime.b_2.B(composer, rowMaterialized, setModifier);
                    // The icon box starts from c_2.j with 44 on the plain modifier.
                    I0.p_2 iconBoxSize = androidx.compose.foundation.layout.c_2.j(modifier, 44);
                    TellarioColors colors = (TellarioColors) this.first;
                    // Tinted rounded background behind the leading icon.
                    I0.p_2 iconBoxModifier = androidx.compose.foundation.a_2.b(iconBoxSize, P0.p_2.b(0.14f, colors.accent), j0.e_2.b(15));
                    f1.H_2 boxPolicy = f0.q_2.e(I0.c_2.U, false);
                    int boxKeyHash = composer.P;
                    androidx.compose.runtime.f0_2 boxLocalMap = composer.m();
                    I0.p_2 boxMaterialized = I0.a_2.c(iconBoxModifier, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, boxPolicy, setMeasurePolicy);
                    androidx.compose.runtime.b_2.B(composer, boxLocalMap, setLocalMap);
                    if (composer.O || !n4.k_2.a(composer.L(), boxKeyHash)) {
                        D.l_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, boxMaterialized, setModifier);
                    // The leading icon is the V0.f_2 in third. It is tinted with colors.accent,
                    // the same colour the box background is derived from.
                    v0.B_2.a((V0.f_2) this.third, null, null, colors.accent, composer, 48, 4);
                    // Three a0 calls here pair with three q(true) calls in reverse order of
                    // opening: box, then column, then row. This one ends the box.
                    composer.q(true);
                    // The column modifier comes from f0.V_2.a(), and the column policy uses the
                    // same constants as the sections in RoutingModeContent.
                    I0.p_2 columnModifier = f0.V_2.a();
                    f0.w_2 columnPolicy = f0.v_2.a(f0.k_2.c, I0.c_2.c0, composer, 0);
                    int columnKeyHash = composer.P;
                    androidx.compose.runtime.f0_2 columnLocalMap = composer.m();
                    I0.p_2 columnMaterialized = I0.a_2.c(columnModifier, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, columnPolicy, setMeasurePolicy);
                    androidx.compose.runtime.b_2.B(composer, columnLocalMap, setLocalMap);
                    if (composer.O || !n4.k_2.a(composer.L(), columnKeyHash)) {
                        D.l_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, columnMaterialized, setModifier);
                    long titleSize = Dimens.title;
                    w1.k_2 titleWeight = w1.k_2.U;
                    // The title uses second with textPrimary, Dimens.title and weight w1.k_2.U.
                    // The subtitle below uses fourth with textSecondary and Dimens.body and no
                    // weight, so both slots must hold Strings.
                    v0.U0_2.b((String) this.second, null, colors.textPrimary, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    long bodySize = Dimens.body;
                    v0.U0_2.b((String) this.fourth, null, colors.textSecondary, bodySize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    composer.q(true);
                    // The trailing icon from s0.d_2.b() is sized by c_2.j with 18 and tinted
                    // iconSecondary. It is emitted after the column closes and before the row
                    // closes.
                    v0.B_2.a(s0.d_2.b(), null, androidx.compose.foundation.layout.c_2.j(modifier, 18), colors.iconSecondary, composer, 432, 0);
                    composer.q(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                ((Integer) obj2).getClass();
                // Same as variant 0: the Integer is only cast, and the flags come from b_2.D(1).
                int updatedFlags = androidx.compose.runtime.b_2.D(1);
                Object settingsViewModel = this.second;
                Object subscriptionChoice = this.third;
                Object providerStyle = this.fourth;
                // Only the general constructor can produce variant 2, and it must get
                // HomeViewModel, SettingsViewModel, SubscriptionChoice and ProviderStyle in that
                // order.
                ComposeUi.SettingsScreen((HomeViewModel) this.first, (SettingsViewModel) settingsViewModel, (SubscriptionChoice) subscriptionChoice, (ProviderStyle) providerStyle, composer, updatedFlags);
                return Y3.y_2.a;
            }
            default: {
                // Reached for variant 3 and for any number the switch does not list. first must be
                // a SettingsViewModel, and the other three slots must be X_2 holders of non-null
                // Booleans.
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                int flags = ((Integer) obj2).intValue();
                Y3.y_2 unit = Y3.y_2.a;
                if (composer.O(1 & flags, (flags & 3) != 2)) {
                    String autoUpdateTitle = Z3.q_2.b0(2131689976, composer);
                    String autoUpdateSubtitle = Z3.q_2.b0(2131689977, composer);
                    V0.f_2 autoUpdateIcon = s0.g_2.c();
                    Boolean autoUpdate = (Boolean) ((androidx.compose.runtime.X_2) this.second).getValue();
                    // The unboxed result is discarded, so a null held value throws here. The boxed
                    // Boolean is what SettingsItem receives.
                    autoUpdate.booleanValue();
                    // The reference is rebuilt only when composer.i on the view model returns true
                    // or the value from composer.L() is the empty marker. The last number is 17,
                    // 18 or 19, one per row.
                    boolean changed = composer.i((SettingsViewModel) this.first);
                    Object onAutoUpdateChange = composer.L();
                    androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
                    if (changed || onAutoUpdateChange == empty) {
                        // The reference names setAutoUpdate with the signature
                        // (Z)Lkotlinx/coroutines/Job;, meaning a boolean parameter and a
                        // kotlinx.coroutines Job result, bound to the view model in first.
                        onAutoUpdateChange = new ViewModelFunctionRef(1, (SettingsViewModel) this.first, SettingsViewModel.class, "setAutoUpdate", "setAutoUpdate(Z)Lkotlinx/coroutines/Job;", 8, 17);
                        composer.h0(onAutoUpdateChange);
                    }
                    // Toggle rows pass the Boolean in the fourth slot and the change callback in
                    // the seventh, and leave the click slot null. Only this first row has a
                    // subtitle, and its flag argument is 0.
                    ComposeUi.SettingsItem(autoUpdateTitle, autoUpdateSubtitle, autoUpdateIcon, autoUpdate, null, null, (m4.c_2) onAutoUpdateChange, null, composer, 0, 176);
                    ComposeUi.SettingsDivider(0, composer);
                    String pingOnUpdateTitle = Z3.q_2.b0(2131689792, composer);
                    V0.f_2 pingOnUpdateIcon = s0.h_2.k();
                    Boolean pingOnUpdate = (Boolean) ((androidx.compose.runtime.X_2) this.third).getValue();
                    pingOnUpdate.booleanValue();
                    boolean changed2 = composer.i((SettingsViewModel) this.first);
                    Object onPingOnUpdateChange = composer.L();
                    if (changed2 || onPingOnUpdateChange == empty) {
                        onPingOnUpdateChange = new ViewModelFunctionRef(1, (SettingsViewModel) this.first, SettingsViewModel.class, "setPingOnUpdate", "setPingOnUpdate(Z)Lkotlinx/coroutines/Job;", 8, 18);
                        composer.h0(onPingOnUpdateChange);
                    }
                    // No subtitle here, and the flag argument is 48 instead of 0, as in the third
                    // row.
                    ComposeUi.SettingsItem(pingOnUpdateTitle, null, pingOnUpdateIcon, pingOnUpdate, null, null, (m4.c_2) onPingOnUpdateChange, null, composer, 48, 176);
                    ComposeUi.SettingsDivider(0, composer);
                    String notifyOnUpdateTitle = Z3.q_2.b0(2131689918, composer);
                    // The icon is built once and cached in a static field.
                    V0.f_2 notificationsIcon = s0.f_2.d;
                    if (notificationsIcon == null) {
                        // The icon is named "Rounded.Notifications" with false as its flag, and
                        // its path starts from c.b_2.b(12.0f, 22.0f). It is then built like the
                        // routing icon and stored in s0.f_2.d.
                        V0.e_2 iconBuilder = new V0.e_2("Rounded.Notifications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = V0.G_2.a;
                        P0.N_2 fill = new P0.N_2(P0.p_2.b);
                        E.E0_2 path = c.b_2.b(12.0f, 22.0f);
                        path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.m(-4.0f);
                        path.i(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path.f();
                        path.p(18.0f, 16.0f);
                        path.y(-5.0f);
                        path.i(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f);
                        path.n(13.5f, 4.0f);
                        path.i(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                        path.t(-1.5f, 0.67f, -1.5f, 1.5f);
                        path.y(0.68f);
                        path.h(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
                        path.y(5.0f);
                        path.o(-1.29f, 1.29f);
                        path.i(-0.63f, 0.63f, -0.19f, 1.71f, 0.7f, 1.71f);
                        path.m(13.17f);
                        path.i(0.89f, 0.0f, 1.34f, -1.08f, 0.71f, -1.71f);
                        path.n(18.0f, 16.0f);
                        path.f();
                        V0.e_2.a(iconBuilder, path.R, fill);
                        notificationsIcon = iconBuilder.b();
                        s0.f_2.d = notificationsIcon;
                    }
                    Boolean notifyOnUpdate = (Boolean) ((androidx.compose.runtime.X_2) this.fourth).getValue();
                    notifyOnUpdate.booleanValue();
                    boolean changed3 = composer.i((SettingsViewModel) this.first);
                    Object onNotifyOnUpdateChange = composer.L();
                    if (changed3 || onNotifyOnUpdateChange == empty) {
                        onNotifyOnUpdateChange = new ViewModelFunctionRef(1, (SettingsViewModel) this.first, SettingsViewModel.class, "setNotifyOnUpdate", "setNotifyOnUpdate(Z)Lkotlinx/coroutines/Job;", 8, 19);
                        composer.h0(onNotifyOnUpdateChange);
                    }
                    // This is the last row, so no divider follows. This variant opens no layout
                    // node of its own, so no q(true) call ends it.
                    ComposeUi.SettingsItem(notifyOnUpdateTitle, null, notificationsIcon, notifyOnUpdate, null, null, (m4.c_2) onNotifyOnUpdateChange, null, composer, 48, 176);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }

    /**
     * Fixes variant 3 and fills the slots in the order the default branch reads them: the view
     * model, then the auto-update, ping and notify holders.
     */
    public SettingsRowContent(SettingsViewModel settingsViewModel, androidx.compose.runtime.X_2 autoUpdate, androidx.compose.runtime.X_2 pingOnUpdate, androidx.compose.runtime.X_2 notifyOnUpdate) {
        this.variant = 3;
        this.first = settingsViewModel;
        this.second = autoUpdate;
        this.third = pingOnUpdate;
        this.fourth = notifyOnUpdate;
    }
}
