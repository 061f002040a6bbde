/*
 * Renders pieces of the theme settings screen through one two-argument callable whose k(composer,
 * flags) switches on the branch field. Each constructor fixes branch and fills the shared fields.
 * k casts those fields back to the types its case expects, so a field's meaning depends entirely
 * on which constructor built the instance. Cases 0, 1 and 4 build row, column and box nodes
 * directly on the composer, case 2 hands its values to ComposeUi.ActionRow, and case 3 lists five
 * theme mode options. Any other branch value draws a settings item with an optional note, and
 * callbacks and icons are cached in composer slots or a static field so later calls reuse them.
 */
package app.settings;

import android.content.Context;
import app.home.SettingsViewModel;
import app.launcher.LauncherIcon;
import app.references.MethodReference;
import app.tellario.presentation.ChangeEvent;
import app.tellario.presentation.ProviderStyle;
import app.dallavex.startup.SetupAction;

public final class ThemeSettingsContent implements m4.e_2 {
    /**
     * Selects the case k runs. Branches 0, 2, 3 and 4 are set by their own constructors, while 1
     * and values outside 0 to 4 can only come from the constructor that takes branch as a
     * parameter.
     */
    public final int branch;
    /**
     * Holds the icon selection callback in case 0, a HomeSource in case 1, the title String in
     * cases 2 and 4, the SettingsViewModel in case 3 and a Context in the default case.
     */
    public final Object dependency;
    /**
     * In case 4 this holds the selected flag given to the last constructor; elsewhere it switches
     * optional text, alternate strings, colors and icons.
     */
    public final boolean dark;
    /**
     * Holds TellarioColors in cases 0, 1 and 4 and the default case, the click callback in case 2,
     * and the observable selected ChangeEvent state in case 3.
     */
    public final Object uiState;
    /**
     * Holds the LauncherIcon in case 0 and the state behind the arrow's graphics layer in case 1.
     * Holds the subtitle String in cases 2 and 4, the ProviderStyle in case 3 and the Boolean
     * state that picks the subtitle in the default case.
     */
    public final Object extra;

    /**
     * Builds a case 0 instance for the icon picker column; the colors are read only when dark is
     * true.
     */
    public ThemeSettingsContent(m4.c_2 onIconSelected, boolean dark, LauncherIcon icon, TellarioColors colors) {
        this.branch = 0;
        this.dependency = onIconSelected;
        this.dark = dark;
        this.extra = icon;
        this.uiState = colors;
    }

    /**
     * The general constructor, used for case 1 and the default case; the caller must pass objects
     * matching k's casts for the chosen branch, or k throws ClassCastException.
     */
    public ThemeSettingsContent(Object dependency, boolean dark, TellarioColors colors, androidx.compose.runtime.U0_2 extra, int branch) {
        this.branch = branch;
        this.dependency = dependency;
        this.dark = dark;
        this.uiState = colors;
        this.extra = extra;
    }

    /**
     * Builds a case 3 instance: the view model supplies the mode setter, the style feeds the auto
     * option's colors, and selectedMode is read for every option to mark the current choice.
     */
    public ThemeSettingsContent(boolean dark, SettingsViewModel viewModel, ProviderStyle style, androidx.compose.runtime.X_2 selectedMode) {
        this.branch = 3;
        this.dark = dark;
        this.dependency = viewModel;
        this.extra = style;
        this.uiState = selectedMode;
    }

    /**
     * Builds a case 2 instance, whose strings, flag and onClick are passed unchanged to
     * ComposeUi.ActionRow.
     */
    public ThemeSettingsContent(String title, String subtitle, boolean dark, m4.a_2 onClick, int variant) {
        this.branch = 2;
        this.dependency = title;
        this.extra = subtitle;
        this.dark = dark;
        this.uiState = onClick;
    }

    /**
     * Receives the composer in obj and an Integer of flags in obj2; every case returns the same
     * Y3.y_2.a value.
     */
    @Override
    public final Object k(Object obj, Object obj2) {
        // This is the value composer.L() is compared with to find an unfilled slot; each cached
        // object below is rebuilt when L() yields it or when the input check reports a change.
        androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
        switch (this.branch) {
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                int flags = (Integer) obj2;
                // When composer.O(...) is false, only composer.R() in the else arm runs and
                // nothing below is emitted. For flags = 2, flags & 1 is 0 and (2 & 3) != 2 is
                // false, so both arguments are false.
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    I0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(I0.m_2.a, 15);
                    f0.c_2 arrangement = f0.k_2.a;
                    f0.w_2 columnPolicy = f0.v_2.a(new f0.h_2(12), I0.c_2.c0, composer, 6);
                    int keyHash = composer.P;
                    androidx.compose.runtime.f0_2 localMap = composer.m();
                    I0.p_2 materializedModifier = I0.a_2.c(paddedModifier, composer);
                    h1.j.P.getClass();
                    h1.y_2 nodeFactory = h1.i_2.b;
                    // Opens a layout node: a new node is created from nodeFactory while composer.O
                    // is true, otherwise k0() runs instead. The measure policy, local map, key
                    // hash and modifier are then written in that order, and the node stays open
                    // until a matching q(true).
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, columnPolicy, h1.i_2.e);
                    androidx.compose.runtime.b_2.B(composer, localMap, h1.i_2.d);
                    h1.h_2 setKeyHash = h1.i_2.f;
                    // The key hash is written when a new node is being composed or when the slot
                    // read by L() does not match keyHash according to n4.k_2.a.
                    if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                        D.l_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, materializedModifier, h1.i_2.c);
                    ComposeUi.IconPicker((m4.c_2) this.dependency, null, false, this.dark, (LauncherIcon) this.extra, composer, 0, 6);
                    OffersScreenKt.Banner(OffersScreenKt.rememberBannerState("", composer, 6), null, composer, 0);
                    // The accent hint appears only when dark is true. Both arms call W with a
                    // distinct key and share the q(false) that follows, so each arm's content sits
                    // under its own key.
                    if (this.dark) {
                        composer.W(1270717026);
                        String hint = Z3.q_2.b0(2131690084, composer);
                        TellarioColors tellarioColors = (TellarioColors) this.uiState;
                        v0.U0_2.b(hint, null, tellarioColors.accent, Dimens.body, w1.k_2.U, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    } else {
                        composer.W(1232955182);
                    }
                    // q(false) closes the W group and q(true) then closes the column node;
                    // swapping them would close the node while the group is still open.
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.R();
                }
                return Y3.y_2.a;
            }
            case 1: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                int flags = (Integer) obj2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    // Builds a row of three children in order: SourceAvatar at size 42, a column
                    // using f0.V_2.a()'s modifier that holds title and subtitle, then the arrow
                    // icon.
                    I0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(I0.m_2.a, 1.0f), 66, 0.0f, 2), 14, 11);
                    I0.g_2 verticalAlignment = I0.c_2.a0;
                    f0.c_2 arrangement = f0.k_2.a;
                    f0.U_2 rowPolicy = D.l_2.i(12, verticalAlignment, composer, 54);
                    int keyHash = composer.P;
                    androidx.compose.runtime.f0_2 localMap = composer.m();
                    I0.p_2 materializedModifier = I0.a_2.c(rowModifier, composer);
                    h1.j.P.getClass();
                    h1.y_2 nodeFactory = h1.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    // The setter handles are kept in locals because the nested column below writes
                    // its own node through the same ones.
                    h1.h_2 setMeasurePolicy = h1.i_2.e;
                    androidx.compose.runtime.b_2.B(composer, rowPolicy, setMeasurePolicy);
                    h1.h_2 setLocalMap = h1.i_2.d;
                    androidx.compose.runtime.b_2.B(composer, localMap, setLocalMap);
                    h1.h_2 setKeyHash = h1.i_2.f;
                    if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                        D.l_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    h1.h_2 setModifier = h1.i_2.c;
                    androidx.compose.runtime.b_2.B(composer, materializedModifier, setModifier);
                    HomeSource source = (HomeSource) this.dependency;
                    ServerComponentsKt.SourceAvatar(source, 42, composer, 48);
                    // The second node nests inside the still-open row, and the q(true) right after
                    // the two texts closes it before the icon is added to the row.
                    I0.p_2 weightModifier = f0.V_2.a();
                    f0.w_2 columnPolicy = f0.v_2.a(f0.k_2.c, I0.c_2.c0, composer, 0);
                    int columnKeyHash = composer.P;
                    androidx.compose.runtime.f0_2 columnLocalMap = composer.m();
                    I0.p_2 columnModifier = I0.a_2.c(weightModifier, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, columnPolicy, setMeasurePolicy);
                    androidx.compose.runtime.b_2.B(composer, columnLocalMap, setLocalMap);
                    if (composer.O || !n4.k_2.a(composer.L(), columnKeyHash)) {
                        D.l_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, columnModifier, setModifier);
                    TellarioColors tellarioColors = (TellarioColors) this.uiState;
                    v0.U0_2.b(source.title, null, tellarioColors.textPrimary, Dimens.title, w1.k_2.U, 0L, null, 0L, 2, false, 1, 0, null, composer, 196608, 3120, 120786);
                    v0.U0_2.b(source.subtitle, null, tellarioColors.textSecondary, Dimens.small, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120818);
                    // Closes the inner column only; the row stays open until the last q(true) in
                    // this case.
                    composer.q(true);
                    // The arrow icon is built once and cached.
                    V0.f_2 arrowIcon = s0.a_2.d;
                    // On first use the path is built and stored in s0.a_2.d, and later calls from
                    // any instance use the stored vector directly.
                    if (arrowIcon == null) {
                        V0.e_2 iconBuilder = new V0.e_2("Rounded.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = V0.G_2.a;
                        P0.N_2 solidColor = new P0.N_2(P0.p_2.b);
                        E.E0_2 pathBuilder = new E.E0_2(2, (byte) 0);
                        pathBuilder.p(8.12f, 9.29f);
                        pathBuilder.n(12.0f, 13.17f);
                        pathBuilder.o(3.88f, -3.88f);
                        pathBuilder.i(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                        pathBuilder.i(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                        pathBuilder.o(-4.59f, 4.59f);
                        pathBuilder.i(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f);
                        pathBuilder.n(6.7f, 10.7f);
                        pathBuilder.i(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
                        pathBuilder.i(0.39f, -0.38f, 1.03f, -0.39f, 1.42f, 0.0f);
                        pathBuilder.f();
                        V0.e_2.a(iconBuilder, pathBuilder.R, solidColor);
                        arrowIcon = iconBuilder.b();
                        s0.a_2.d = arrowIcon;
                    }
                    // Picks the content description resource on dark.
                    String contentDescription = Z3.q_2.b0(this.dark ? 2131689502 : 2131689589, composer);
                    I0.p_2 iconModifier = androidx.compose.foundation.layout.c_2.j(I0.m_2.a, 22);
                    androidx.compose.runtime.U0_2 layerState = (androidx.compose.runtime.U0_2) this.extra;
                    // The GraphicsLayerAlpha block is cached per layerState: a changed state or an
                    // empty slot builds a new one and stores it with h0.
                    boolean changed = composer.g(layerState);
                    Object layerBlock = composer.L();
                    if (changed || layerBlock == empty) {
                        layerBlock = new GraphicsLayerAlpha(layerState, 0);
                        composer.h0(layerBlock);
                    }
                    // Draws the icon at size 22 with the textSecondary tint, and the cached block
                    // is applied to it through androidx.compose.ui.graphics.a_2.a.
                    v0.B_2.a(arrowIcon, contentDescription, androidx.compose.ui.graphics.a_2.a(iconModifier, (m4.c_2) layerBlock), tellarioColors.textSecondary, composer, 0, 0);
                    // Closes the row opened at the start of this case.
                    composer.q(true);
                } else {
                    composer.R();
                }
                return Y3.y_2.a;
            }
            case 2: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = androidx.compose.runtime.b_2.D(1);
                ComposeUi.ActionRow((String) this.dependency, (String) this.extra, this.dark, (m4.a_2) this.uiState, composer, updatedFlags);
                return Y3.y_2.a;
            }
            case 3: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                int flags = (Integer) obj2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    ChangeEvent autoMode = ChangeEvent.AUTO;
                    // Only the auto option's strings depend on dark, and each variant pairs its
                    // own group key with its own resource id, for both the title and the subtitle.
                    int titleKey = this.dark ? 128178799 : 128180492;
                    String autoTitle = D.l_2.l(composer, titleKey, this.dark ? 2131689822 : 2131689951, composer, false);
                    String autoSubtitle = D.l_2.l(composer, this.dark ? 128183253 : 128185137, this.dark ? 2131689965 : 2131689952, composer, false);
                    // The same state is read again before each option, so each option compares its
                    // own mode with the current value.
                    androidx.compose.runtime.U0_2 selectedModeState = (androidx.compose.runtime.X_2) this.uiState;
                    ChangeEvent selectedMode = (ChangeEvent) selectedModeState.getValue();
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.dependency;
                    boolean changed = composer.i(settingsViewModel);
                    Object onAutoSelected = composer.L();
                    if (changed || onAutoSelected == empty) {
                        // Each option keeps its own MethodReference to setTellarioThemeMode, with
                        // trailing values 2 to 6 in option order. Each is rebuilt only when
                        // composer.i(settingsViewModel) is true or L() returned `empty`.
                        onAutoSelected = new MethodReference(1, settingsViewModel, SettingsViewModel.class, "setTellarioThemeMode", "setTellarioThemeMode(Lapp/dallavex/android/presentation/ui/tellario/model/TellarioThemeMode;)Lkotlinx/coroutines/Job;", 8, 2);
                        composer.h0(onAutoSelected);
                    }
                    m4.c_2 onAutoSelect = (m4.c_2) onAutoSelected;
                    // Only the auto option receives colors, built from the ProviderStyle and the
                    // system dark flag; the other four options pass null with 32 as the last
                    // argument.
                    boolean systemDark = Z0.c_2.G(composer);
                    ComposeUi.ThemeModeOption(autoMode, autoTitle, autoSubtitle, selectedMode, onAutoSelect, ThemeKt.colorsFromStyle((ProviderStyle) this.extra, systemDark), composer, 6, 0);
                    // A divider is placed after each of the first four options and none after the
                    // fifth, which gives four dividers for five options.
                    ComposeUi.OptionDivider(0, composer);
                    ChangeEvent novaMode = ChangeEvent.NOVA;
                    String novaTitle = Z3.q_2.b0(2131689961, composer);
                    String novaSubtitle = Z3.q_2.b0(2131689962, composer);
                    ChangeEvent selectedMode2 = (ChangeEvent) selectedModeState.getValue();
                    boolean changed2 = composer.i(settingsViewModel);
                    Object onNovaSelected = composer.L();
                    if (changed2 || onNovaSelected == empty) {
                        onNovaSelected = new MethodReference(1, settingsViewModel, SettingsViewModel.class, "setTellarioThemeMode", "setTellarioThemeMode(Lapp/dallavex/android/presentation/ui/tellario/model/TellarioThemeMode;)Lkotlinx/coroutines/Job;", 8, 3);
                        composer.h0(onNovaSelected);
                    }
                    ComposeUi.ThemeModeOption(novaMode, novaTitle, novaSubtitle, selectedMode2, (m4.c_2) onNovaSelected, null, composer, 6, 32);
                    ComposeUi.OptionDivider(0, composer);
                    ChangeEvent frostMode = ChangeEvent.FROST;
                    String frostTitle = Z3.q_2.b0(2131689956, composer);
                    String frostSubtitle = Z3.q_2.b0(2131689960, composer);
                    ChangeEvent selectedMode3 = (ChangeEvent) selectedModeState.getValue();
                    boolean changed3 = composer.i(settingsViewModel);
                    Object onFrostSelected = composer.L();
                    if (changed3 || onFrostSelected == empty) {
                        onFrostSelected = new MethodReference(1, settingsViewModel, SettingsViewModel.class, "setTellarioThemeMode", "setTellarioThemeMode(Lapp/dallavex/android/presentation/ui/tellario/model/TellarioThemeMode;)Lkotlinx/coroutines/Job;", 8, 4);
                        composer.h0(onFrostSelected);
                    }
                    ComposeUi.ThemeModeOption(frostMode, frostTitle, frostSubtitle, selectedMode3, (m4.c_2) onFrostSelected, null, composer, 6, 32);
                    ComposeUi.OptionDivider(0, composer);
                    ChangeEvent amoledMode = ChangeEvent.AMOLED;
                    String amoledTitle = Z3.q_2.b0(2131689950, composer);
                    String amoledSubtitle = Z3.q_2.b0(2131689954, composer);
                    ChangeEvent selectedMode4 = (ChangeEvent) selectedModeState.getValue();
                    boolean changed4 = composer.i(settingsViewModel);
                    Object onAmoledSelected = composer.L();
                    if (changed4 || onAmoledSelected == empty) {
                        onAmoledSelected = new MethodReference(1, settingsViewModel, SettingsViewModel.class, "setTellarioThemeMode", "setTellarioThemeMode(Lapp/dallavex/android/presentation/ui/tellario/model/TellarioThemeMode;)Lkotlinx/coroutines/Job;", 8, 5);
                        composer.h0(onAmoledSelected);
                    }
                    ComposeUi.ThemeModeOption(amoledMode, amoledTitle, amoledSubtitle, selectedMode4, (m4.c_2) onAmoledSelected, null, composer, 6, 32);
                    ComposeUi.OptionDivider(0, composer);
                    ChangeEvent graphiteMode = ChangeEvent.GRAPHITE;
                    String graphiteTitle = Z3.q_2.b0(2131689957, composer);
                    String graphiteSubtitle = Z3.q_2.b0(2131689958, composer);
                    ChangeEvent selectedMode5 = (ChangeEvent) selectedModeState.getValue();
                    boolean changed5 = composer.i(settingsViewModel);
                    Object onGraphiteSelected = composer.L();
                    if (changed5 || onGraphiteSelected == empty) {
                        onGraphiteSelected = new MethodReference(1, settingsViewModel, SettingsViewModel.class, "setTellarioThemeMode", "setTellarioThemeMode(Lapp/dallavex/android/presentation/ui/tellario/model/TellarioThemeMode;)Lkotlinx/coroutines/Job;", 8, 6);
                        composer.h0(onGraphiteSelected);
                    }
                    ComposeUi.ThemeModeOption(graphiteMode, graphiteTitle, graphiteSubtitle, selectedMode5, (m4.c_2) onGraphiteSelected, null, composer, 6, 32);
                } else {
                    composer.R();
                }
                return Y3.y_2.a;
            }
            case 4: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                int flags = (Integer) obj2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    I0.p_2 rowBase = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(I0.m_2.a, 1.0f), 62, 0.0f, 2);
                    // The same spacing of 12 goes to the row modifier, the row policy from D.l_2.i
                    // and the box's corner shape, so changing it changes all three.
                    float spacing = 12;
                    I0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.h(rowBase, 14, spacing);
                    I0.g_2 verticalAlignment = I0.c_2.a0;
                    f0.c_2 arrangement = f0.k_2.a;
                    f0.U_2 rowPolicy = D.l_2.i(spacing, verticalAlignment, composer, 54);
                    int keyHash = composer.P;
                    androidx.compose.runtime.f0_2 localMap = composer.m();
                    I0.p_2 materializedModifier = I0.a_2.c(rowModifier, composer);
                    h1.j.P.getClass();
                    h1.y_2 nodeFactory = h1.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    h1.h_2 setMeasurePolicy = h1.i_2.e;
                    androidx.compose.runtime.b_2.B(composer, rowPolicy, setMeasurePolicy);
                    h1.h_2 setLocalMap = h1.i_2.d;
                    androidx.compose.runtime.b_2.B(composer, localMap, setLocalMap);
                    h1.h_2 setKeyHash = h1.i_2.f;
                    if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                        D.l_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    h1.h_2 setModifier = h1.i_2.c;
                    androidx.compose.runtime.b_2.B(composer, materializedModifier, setModifier);
                    I0.p_2 boxSizeModifier = androidx.compose.foundation.layout.c_2.j(I0.m_2.a, 34);
                    TellarioColors tellarioColors = (TellarioColors) this.uiState;
                    long boxColor;
                    // When dark is true the box takes P0.p_2.b(0.16f, accent), otherwise the plain
                    // surface color; the icon and its tint switch on dark in the same way.
                    if (this.dark) {
                        boxColor = P0.p_2.b(0.16f, tellarioColors.accent);
                    } else {
                        boxColor = tellarioColors.surface;
                    }
                    I0.p_2 boxModifier = androidx.compose.foundation.a_2.b(boxSizeModifier, boxColor, j0.e_2.b(spacing));
                    // Opens the box as a third node inside the row, using the same setter handles.
                    f1.H_2 boxPolicy = f0.q_2.e(I0.c_2.U, false);
                    int boxKeyHash = composer.P;
                    androidx.compose.runtime.f0_2 boxLocalMap = composer.m();
                    I0.p_2 boxMaterialized = I0.a_2.c(boxModifier, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, boxPolicy, setMeasurePolicy);
                    androidx.compose.runtime.b_2.B(composer, boxLocalMap, setLocalMap);
                    if (composer.O || !n4.k_2.a(composer.L(), boxKeyHash)) {
                        D.l_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, boxMaterialized, setModifier);
                    V0.f_2 icon = this.dark ? s0.d_2.b() : s0.e_2.f();
                    long tint = this.dark ? tellarioColors.accent : tellarioColors.textSecondary;
                    v0.B_2.a(icon, null, androidx.compose.foundation.layout.c_2.j(I0.m_2.a, 18), tint, composer, 432, 0);
                    // Closes the box; the row stays open for the text column that follows.
                    composer.q(true);
                    I0.p_2 weightModifier = f0.V_2.a();
                    f0.w_2 columnPolicy = f0.v_2.a(new f0.h_2(2), I0.c_2.c0, composer, 6);
                    int columnKeyHash = composer.P;
                    androidx.compose.runtime.f0_2 columnLocalMap = composer.m();
                    I0.p_2 columnModifier = I0.a_2.c(weightModifier, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, columnPolicy, setMeasurePolicy);
                    androidx.compose.runtime.b_2.B(composer, columnLocalMap, setLocalMap);
                    if (composer.O || !n4.k_2.a(composer.L(), columnKeyHash)) {
                        D.l_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, columnModifier, setModifier);
                    long titleColor = tellarioColors.textPrimary;
                    long titleSize = Dimens.title;
                    // The title weight switches between w1.k_2.V and w1.k_2.T on dark, which here
                    // holds the selected flag.
                    w1.k_2 titleWeight = this.dark ? w1.k_2.V : w1.k_2.T;
                    v0.U0_2.b((String) this.dependency, null, titleColor, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131026);
                    long subtitleSize = Dimens.small;
                    v0.U0_2.b((String) this.extra, null, tellarioColors.textSecondary, subtitleSize, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 3120, 120818);
                    // The first q(true) closes the text column and the second closes the row, in
                    // reverse order of opening.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.R();
                }
                return Y3.y_2.a;
            }
            default: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                int flags = (Integer) obj2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    String title = Z3.q_2.b0(2131689719, composer);
                    // The subtitle resource is chosen by the Boolean held in the extra state, read
                    // on each call.
                    String subtitle = Z3.q_2.b0(((Boolean) ((androidx.compose.runtime.X_2) this.extra).getValue()).booleanValue() ? 2131689717 : 2131689718, composer);
                    V0.f_2 icon = s0.e_2.g();
                    Context context = (Context) this.dependency;
                    boolean changed = composer.i(context);
                    Object onClick = composer.L();
                    // SetupAction is cached per Context and rebuilt only when composer.i(context)
                    // reports a change or the slot is empty.
                    if (changed || onClick == empty) {
                        onClick = new SetupAction(context, 2);
                        composer.h0(onClick);
                    }
                    ComposeUi.SettingsItem(title, subtitle, icon, null, null, (m4.a_2) onClick, null, null, composer, 0, 216);
                    // The note under the item shows only when dark is true. As in case 0, each arm
                    // opens a W group with its own key and both close at the shared q(false).
                    if (this.dark) {
                        composer.W(1537185206);
                        String note = Z3.q_2.b0(2131689727, composer);
                        I0.p_2 fullWidth = androidx.compose.foundation.layout.c_2.c(I0.m_2.a, 1.0f);
                        float horizontalPadding = 16;
                        v0.U0_2.b(note, androidx.compose.foundation.layout.a_2.k(fullWidth, horizontalPadding, 0.0f, horizontalPadding, 14, 2), ((TellarioColors) this.uiState).textSecondary, Dimens.body, null, 0L, null, W4.k_2.y(18), 0, false, 0, 0, null, composer, 48, 6, 130032);
                    } else {
                        composer.W(356073894);
                    }
                    composer.q(false);
                } else {
                    composer.R();
                }
                return Y3.y_2.a;
            }
        }
    }

    public ThemeSettingsContent(boolean selected, TellarioColors colors, String title, String subtitle) {
        this.branch = 4;
        this.dark = selected;
        this.uiState = colors;
        this.dependency = title;
        this.extra = subtitle;
    }
}
