package app.settings;

import androidx.compose.foundation.BorderStroke;

import app.home.SettingsViewModel;
import app.state.MainState;

import kotlinx.coroutines.flow.Flow;

/**
 * The app's shared composables as the decompiled screens call them (argument order, default
 * masks); each hands on to its Kotlin composable in TellarioComponents.kt. The change flags of the
 * callers describe their own arguments, so 0 (not known) goes on.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeUi {
    private ComposeUi() {
    }

    /** A titled card around content. */
    public static void Section(String title, E0.g_2 content, androidx.compose.runtime.n_2 composer, int changed) {
        TellarioComponentsKt.TitledCard(title, (kotlin.jvm.functions.Function2) content, composer, 0);
    }

    /** A lazy list section: a header item for data, titled, then the items content adds. */
    public static void Section(SectionData data, String title, m4.c_2 content, androidx.compose.runtime.n_2 composer, int changed) {
        TellarioComponentsKt.DataSection(data, title, content, composer, 0);
    }

    /** The same titled card as Section. */
    public static void TitledSection(String title, E0.g_2 content, androidx.compose.runtime.n_2 composer, int changed) {
        TellarioComponentsKt.TitledCard(title, (kotlin.jvm.functions.Function2) content, composer, 0);
    }

    public static void IconDetail(V0.f_2 icon, String title, String detail, androidx.compose.runtime.n_2 composer, int changed) {
        TellarioComponentsKt.IconDetailRow(icon, title, detail, composer, 0);
    }

    /** A full card around content; defaults: 2 highlighted (false). */
    public static void card(I0.p_2 modifier, boolean highlighted, E0.g_2 content, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        ComposeUiCardsKt.ContentCardBox(modifier, (defaults & 2) == 0 && highlighted, (kotlin.jvm.functions.Function2) content, composer, 0);
    }

    /** The settings screens' card: the same card as card. */
    public static void settingsCard(I0.p_2 modifier, boolean highlighted, E0.g_2 content, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        card(modifier, highlighted, content, composer, changed, defaults);
    }

    /** The same card as card. */
    public static void ContentCard(I0.p_2 modifier, boolean highlighted, E0.g_2 content, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        card(modifier, highlighted, content, composer, changed, defaults);
    }

    /** A section drawn in the same card as card. */
    public static void renderSection(I0.p_2 modifier, boolean highlighted, E0.g_2 content, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        card(modifier, highlighted, content, composer, changed, defaults);
    }

    /** A clickable card: the shaped, filled surface of ActionButton, with the same defaults. */
    public static void ClickableCard(m4.a_2 onClick, I0.p_2 modifier, boolean enabled, j0.d_2 shape, long containerColor, b0.u_2 border,
            float elevation, E0.g_2 content, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        ActionButton(onClick, modifier, enabled, shape, containerColor, border == null ? null : border.real(), elevation, content, composer,
                changed, defaults);
    }

    /** The same layer as surfaceCard: in shape, clipped to it when clip is set. */
    public static I0.p_2 clip(I0.p_2 modifier, j0.d_2 shape, boolean clip) {
        return surfaceCard(modifier, shape, clip);
    }

    /** Sets the sheet-visibility state held in state (the setter of a delegated Boolean state). */
    public static void hideSheet(androidx.compose.runtime.X_2 state, boolean visible) {
        state.setValue(Boolean.valueOf(visible));
    }

    /** One installed app of the per-app list, checked when selected; a click calls onClick. */
    public static void AppInfoItem(app.dallavex.android.data.model.AppInfo info, boolean selected, m4.a_2 onClick, androidx.compose.runtime.n_2 composer,
            int changed) {
        ComposeUiCardsKt.AppInfoRow(info, selected, onClick, composer, 0);
    }

    /** The same app row as AppInfoItem. */
    public static void AppRow(app.dallavex.android.data.model.AppInfo info, boolean selected, m4.a_2 onClick, androidx.compose.runtime.n_2 composer,
            int changed) {
        AppInfoItem(info, selected, onClick, composer, changed);
    }

    /** The card surface's layer, in shape and clipped to it when clip is set. */
    public static I0.p_2 surfaceCard(I0.p_2 modifier, j0.d_2 shape, boolean clip) {
        return I0.p_2.of(TellarioComponentsKt.surfaceCardModifier(modifier, shape, clip));
    }

    /**
     * defaults: 2 modifier, 4 enabled (true), 0x20 border (none), 0x40 elevation (0).
     */
    public static void ActionButton(m4.a_2 onClick, I0.p_2 modifier, boolean enabled, j0.d_2 shape, long containerColor, BorderStroke border,
            float elevation, E0.g_2 content, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        TellarioComponentsKt.TellarioActionButton(onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, shape,
                containerColor, (defaults & 0x20) != 0 ? null : border, (defaults & 0x40) != 0 ? 0.0F : elevation,
                (kotlin.jvm.functions.Function2) content, composer, 0);
    }

    /** defaults: 4 colour (the accent), 8 unit (none). */
    public static void StatValue(String value, String label, long color, String unit, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        TellarioComponentsKt.StatValueBlock(value, label, (defaults & 4) != 0 ? null : Long.valueOf(color), (defaults & 8) != 0 ? null : unit,
                composer, 0);
    }

    /** The app shell for the language and state that MainActivity holds. */
    public static void MainScreen(String language, MainState state, I0.p_2 modifier, androidx.compose.runtime.n_2 composer, int changed) {
        TellarioComponentsKt.MainShell(language, state, modifier, composer, 0);
    }

    /** defaults: 2 modifier, 4 compact (false). */
    public static void SubscriptionUrlInput(m4.c_2 onAdd, I0.p_2 modifier, boolean compact, boolean busy, Flow<?> status,
            androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        TellarioComponentsKt.SubscriptionUrlField(onAdd, (defaults & 2) != 0 ? null : modifier, (defaults & 4) == 0 && compact, busy, status,
                composer, 0);
    }

    public static void EditableText(String value, m4.c_2 onChange, androidx.compose.runtime.n_2 composer, int changed) {
        TellarioComponentsKt.EditableTextField(value, onChange, composer, 0);
    }

    /** The language list; onSelect gets the chosen language's tag. */
    public static void SettingsContent(SettingsViewModel viewModel, m4.c_2 onSelect, androidx.compose.runtime.n_2 composer, int changed) {
        TellarioComponentsKt.LanguageList(viewModel, onSelect, composer, 0);
    }

    /** The settings tab beside the home tab (ScreenLambda kind 1): the settings screen with its own section state. */
    public static void SettingsContent(app.home.HomeViewModel homeViewModel, SettingsViewModel viewModel, androidx.compose.runtime.n_2 composer,
            int changed) {
        SettingsScreen(homeViewModel, viewModel, null, null, composer, changed);
    }

    /**
     * The settings screen with its own section state (HomeScreen): the overview until a section is
     * opened; back, or the section's close action, returns to the overview.
     */
    public static void SettingsScreen(app.home.HomeViewModel homeViewModel, SettingsViewModel viewModel,
            app.tellario.presentation.SubscriptionChoice choice, app.tellario.presentation.ProviderStyle style,
            androidx.compose.runtime.n_2 composer, int changed) {
        Object remembered = composer.L();
        if (remembered == androidx.compose.runtime.k_2.a) {
            remembered = androidx.compose.runtime.b_2.v(null);
            composer.h0(remembered);
        }
        androidx.compose.runtime.X_2 section = (androidx.compose.runtime.X_2) remembered;
        m4.c_2 onOpen = new m4.c_2() {
            @Override
            public Object o(Object opened) {
                section.setValue(opened);
                return Y3.y_2.a;
            }
        };
        m4.a_2 onClose = new m4.a_2() {
            @Override
            public Object b() {
                section.setValue(null);
                return Y3.y_2.a;
            }
        };
        HomeScreen(homeViewModel, viewModel, choice, style, (NavigationCallbacks) section.getValue(), onOpen, onClose, onClose, null, composer, 0);
    }

    public static void SettingsScreen(SettingsViewModel viewModel, m4.a_2 onBack, androidx.compose.runtime.n_2 composer, int changed) {
        TellarioComponentsKt.SettingsPage(viewModel, onBack, composer, 0);
    }

    /**
     * A settings row with an optional switch, as settingsItem: every caller's fourth argument is the
     * switch state (Boolean), the fifth a value text, the sixth the row's click and the seventh the
     * switch's callback. defaults: 2 subtitle, 8 checked, 0x10 value, 0x20 onClick, 0x40
     * onCheckedChange (all none).
     */
    public static void SettingsItem(String title, String subtitle, V0.f_2 icon, Boolean checked, String value, m4.a_2 onClick,
            kotlin.jvm.functions.Function1 onCheckedChange, Object unused, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        settingsItem(title, subtitle, icon, checked, value, onClick, onCheckedChange, unused, composer, changed, defaults);
    }

    /** The same row as SettingsItem. */
    public static void SettingsRow(String title, String subtitle, V0.f_2 icon, Boolean checked, String value, m4.a_2 onClick,
            kotlin.jvm.functions.Function1 onCheckedChange, Object unused, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        settingsItem(title, subtitle, icon, checked, value, onClick, onCheckedChange, unused, composer, changed, defaults);
    }

    public static void SettingsDivider(int changed, androidx.compose.runtime.n_2 composer) {
        TellarioComponentsKt.SettingsDividerLine(composer, 0);
    }

    public static void SettingsOption(String title, String subtitle, boolean selected, m4.a_2 onClick, androidx.compose.runtime.n_2 composer,
            int changed) {
        TellarioComponentsKt.SettingsOptionRow(title, subtitle, selected, onClick, composer, 0);
    }

    public static void NumberSetting(String label, int value, m4.c_2 onChange, androidx.compose.runtime.n_2 composer, int changed) {
        TellarioComponentsKt.NumberSettingRow(label, value, onChange, composer, 0);
    }

    // The calls below are the same few composables under the names other screens call them by.

    /** The button of ActionButton with its border as b0.u_2 (m, SurfaceButton, renderButton, ToggleSurface). */
    private static void surfaceButton(m4.a_2 onClick, I0.p_2 modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape, long containerColor,
            b0.u_2 border, float elevation, E0.g_2 content, androidx.compose.runtime.n_2 composer, int defaults) {
        TellarioComponentsKt.TellarioActionButton(onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, shape,
                containerColor, (defaults & 0x20) != 0 || border == null ? null : border.real(), (defaults & 0x40) != 0 ? 0.0F : elevation,
                (kotlin.jvm.functions.Function2) content, composer, 0);
    }

    public static void m(m4.a_2 onClick, I0.p_2 modifier, boolean enabled, j0.d_2 shape, long containerColor, b0.u_2 border,
            float elevation, E0.g_2 content, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        surfaceButton(onClick, modifier, enabled, shape, containerColor, border, elevation, content, composer, defaults);
    }

    public static void SurfaceButton(m4.a_2 onClick, I0.p_2 modifier, boolean enabled, j0.d_2 shape, long containerColor, b0.u_2 border,
            float elevation, E0.g_2 content, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        surfaceButton(onClick, modifier, enabled, shape, containerColor, border, elevation, content, composer, defaults);
    }

    public static void renderButton(m4.a_2 onClick, I0.p_2 modifier, boolean enabled, j0.d_2 shape, long containerColor, b0.u_2 border,
            float elevation, E0.g_2 content, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        surfaceButton(onClick, modifier, enabled, shape, containerColor, border, elevation, content, composer, defaults);
    }

    public static void ToggleSurface(m4.a_2 onClick, I0.p_2 modifier, boolean enabled, P0.L_2 shape, long containerColor, b0.u_2 border,
            float elevation, E0.g_2 content, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        surfaceButton(onClick, modifier, enabled, shape, containerColor, border, elevation, content, composer, defaults);
    }

    /**
     * A settings row with an optional switch. defaults: 2 subtitle, 8 checked, 0x10 value,
     * 0x20 onClick, 0x40 onCheckedChange (all none); the eighth argument is never given.
     */
    public static void settingsItem(String title, String subtitle, V0.f_2 icon, Boolean checked, String value, m4.a_2 onClick,
            kotlin.jvm.functions.Function1 onCheckedChange, Object unused, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        TellarioComponentsKt.SettingsSwitchRow(title, (defaults & 2) != 0 ? null : subtitle, icon, (defaults & 8) != 0 ? null : checked,
                (defaults & 0x10) != 0 ? null : value, (defaults & 0x20) != 0 ? null : onClick, (defaults & 0x40) != 0 ? null : onCheckedChange,
                composer, 0);
    }

    public static void switchRow(String title, String subtitle, V0.f_2 icon, Boolean checked, String value, m4.a_2 onClick,
            kotlin.jvm.functions.Function1 onCheckedChange, Object unused, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        settingsItem(title, subtitle, icon, checked, value, onClick, onCheckedChange, unused, composer, changed, defaults);
    }

    public static void SwitchRow(String title, String subtitle, V0.f_2 icon, Boolean checked, String value, m4.a_2 onClick,
            kotlin.jvm.functions.Function1 onCheckedChange, Object unused, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        settingsItem(title, subtitle, icon, checked, value, onClick, onCheckedChange, unused, composer, changed, defaults);
    }

    public static void SwitchSetting(String title, String subtitle, V0.f_2 icon, Boolean checked, String value, m4.a_2 onClick,
            kotlin.jvm.functions.Function1 onCheckedChange, Object unused, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        settingsItem(title, subtitle, icon, checked, value, onClick, onCheckedChange, unused, composer, changed, defaults);
    }

    public static void divider(int changed, androidx.compose.runtime.n_2 composer) {
        TellarioComponentsKt.SettingsDividerLine(composer, 0);
    }

    public static void OptionDivider(int changed, androidx.compose.runtime.n_2 composer) {
        TellarioComponentsKt.SettingsDividerLine(composer, 0);
    }

    public static void SectionSpacer(int changed, androidx.compose.runtime.n_2 composer) {
        TellarioComponentsKt.SectionGap(composer, 0);
    }

    public static void VerticalSpacer(int changed, androidx.compose.runtime.n_2 composer) {
        TellarioComponentsKt.SectionGap(composer, 0);
    }

    /** A single choice among (key, label) pairs. defaults: 4 modifier. */
    public static void optionSelector(java.util.List options, String selected, I0.p_2 modifier, kotlin.jvm.functions.Function1 onSelect,
            androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        TellarioComponentsKt.OptionList(options, selected, (defaults & 4) != 0 ? null : modifier, onSelect, composer, 0);
    }

    public static void ChoiceSelector(java.util.List options, String selected, I0.p_2 modifier, kotlin.jvm.functions.Function1 onSelect,
            androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        optionSelector(options, selected, modifier, onSelect, composer, changed, defaults);
    }

    public static void OptionGroup(java.util.List options, String selected, I0.p_2 modifier, kotlin.jvm.functions.Function1 onSelect,
            androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        optionSelector(options, selected, modifier, onSelect, composer, changed, defaults);
    }

    public static void ChipGroup(java.util.List options, String selected, I0.p_2 modifier, kotlin.jvm.functions.Function1 onSelect,
            androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        optionSelector(options, selected, modifier, onSelect, composer, changed, defaults);
    }

    /** One keyed choice, marked when current is key; onSelect gets key. */
    public static void radioOption(String key, String title, String subtitle, String current, kotlin.jvm.functions.Function1 onSelect,
            androidx.compose.runtime.n_2 composer, int changed) {
        TellarioComponentsKt.KeyedOptionRow(key, title, subtitle, current, onSelect, composer, 0);
    }

    public static void routingModeOption(String key, String title, String subtitle, String current, kotlin.jvm.functions.Function1 onSelect,
            androidx.compose.runtime.n_2 composer, int changed) {
        radioOption(key, title, subtitle, current, onSelect, composer, changed);
    }

    /** The language choice; current is the selected tag. */
    public static void languageSelector(String current, m4.c_2 onSelect, androidx.compose.runtime.n_2 composer, int changed) {
        TellarioComponentsKt.LanguagePicker(current, onSelect, composer, 0);
    }

    /** The same titled card as Section. */
    public static void SettingsSection(String title, E0.g_2 content, androidx.compose.runtime.n_2 composer, int changed) {
        Section(title, content, composer, changed);
    }

    /** Sets a boolean state holder. */
    public static void setBooleanState(androidx.compose.runtime.X_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** The card surface's layer, as surfaceCard. */
    public static I0.p_2 cardSurface(I0.p_2 modifier, j0.d_2 shape, boolean clip) {
        return surfaceCard(modifier, shape, clip);
    }

    /** A text setting row. defaults: 0x10 the fifth flag (false). */
    public static void TextSetting(String title, String subtitle, String value, V0.f_2 icon, boolean flag, m4.c_2 onChange,
            androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        TellarioComponentsKt.TextSettingRow(title, subtitle, value, icon, onChange, composer, 0);
    }

    /** A time of day in minutes, edited as HH:MM. */
    public static void TimeField(String label, int minutes, m4.c_2 onChange, androidx.compose.runtime.n_2 composer, int changed) {
        TellarioComponentsKt.TimeFieldRow(label, minutes, onChange, composer, 0);
    }

    /** The check mark of a selected choice. */
    public static void SelectionMark(I0.p_2 modifier, boolean selected, androidx.compose.runtime.n_2 composer, int changed) {
        TellarioComponentsKt.SelectionCheck(modifier, selected, composer, 0);
    }

    /** A row choosing one server of servers; onSelect gets the chosen server's id. */
    public static void ServerSelector(String title, long selectedId, java.util.List servers, V0.f_2 icon, m4.c_2 onSelect,
            androidx.compose.runtime.n_2 composer, int changed) {
        TellarioComponentsKt.ServerChoiceRow(title, selectedId, servers, icon, onSelect, composer, 0);
    }

    /**
     * One theme choice, marked when selected is mode; onSelect gets mode. defaults: 0x20 preview
     * (the named theme's own palette for the system's dark setting).
     */
    public static void ThemeModeOption(app.tellario.presentation.ChangeEvent mode, String title, String subtitle,
            app.tellario.presentation.ChangeEvent selected, m4.c_2 onSelect, TellarioColors preview, androidx.compose.runtime.n_2 composer,
            int changed, int defaults) {
        TellarioColors shown = (defaults & 0x20) != 0 || preview == null ? ThemeKt.themeColors(mode.key, Z0.c_2.G(composer)) : preview;
        TellarioComponentsKt.ThemeModeRow(title, subtitle, mode == selected, shown, new SelectValueClick(onSelect, mode), composer, 0);
    }

    /**
     * The launcher icon choices (LauncherIcon.all), selected marked; onSelect gets the chosen icon.
     * modifier and compact are the callers' defaults (6: none).
     */
    public static void IconPicker(m4.c_2 onSelect, I0.p_2 modifier, boolean compact, boolean dark, app.launcher.LauncherIcon selected,
            androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        for (app.launcher.LauncherIcon icon : app.launcher.LauncherIcon.getAll()) {
            ScreenPartsKt.IconLabelRow(null, icon.getKey(), icon.equals(selected), null, new SelectValueClick(onSelect, icon), composer, 0);
        }
    }

    /** The click of a choice row: hands value on to onSelect. */
    private static final class SelectValueClick implements m4.a_2 {
        private final m4.c_2 onSelect;
        private final Object value;

        SelectValueClick(m4.c_2 onSelect, Object value) {
            this.onSelect = onSelect;
            this.value = value;
        }

        @Override
        public Object b() {
            onSelect.o(value);
            return Y3.y_2.a;
        }
    }

    /** The app's logo (AppLogo.draw). */
    public static void AppLogo(I0.p_2 modifier, boolean monochrome, androidx.compose.runtime.n_2 composer, int changed) {
        app.settings.AppLogo.draw(modifier, monochrome, composer, changed);
    }

    /** An empty item: a small gap. */
    public static void Placeholder(int changed, androidx.compose.runtime.n_2 composer) {
        ScreenPartsKt.GapItem(8.0F, composer, 0);
    }

    /** The gap above a section. */
    public static void SectionHeader(int changed, androidx.compose.runtime.n_2 composer) {
        ScreenPartsKt.GapItem(8.0F, composer, 0);
    }

    /** The gap under a section. */
    public static void SectionFooter(int changed, androidx.compose.runtime.n_2 composer) {
        ScreenPartsKt.GapItem(24.0F, composer, 0);
    }

    /** A screen body holding content; back calls onDismiss. */
    public static void ContentBody(NavigationCallbacks state, m4.a_2 onDismiss, E0.g_2 content, androidx.compose.runtime.n_2 composer, int changed) {
        ScreenPartsKt.BackableBody(onDismiss, (kotlin.jvm.functions.Function2) content, composer, 0);
    }

    /**
     * The screen's main filled button. defaults: 2 modifier (full width), 4 enabled (true), 8 icon
     * (none).
     */
    public static void PrimaryButton(int changed, int defaults, I0.p_2 modifier, V0.f_2 icon, androidx.compose.runtime.n_2 composer, String text,
            m4.a_2 onClick, boolean enabled) {
        ScreenPartsKt.MainButton(text, onClick, (defaults & 2) != 0 || modifier == null ? null : modifier.real(), (defaults & 8) != 0 ? null : icon,
                (defaults & 4) != 0 || enabled, composer, 0);
    }

    /**
     * The subscription URL input over the offers (the empty home's SourceTabs): the same arguments
     * as SubscriptionUrlInput (add action, modifier, compact, busy, the status flow), so the same field.
     */
    public static void ActionHeader(m4.c_2 onAction, I0.p_2 modifier, boolean compact, boolean busy, B4.C_2 state,
            androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        SubscriptionUrlInput(onAction, modifier, compact, busy, state, composer, changed, defaults);
    }

    /** A screen's row in the navigation: icon and label, marked when current is selected; a click selects current. */
    public static void settingRow(Component selected, Component current, V0.f_2 icon, String label, I0.p_2 modifier, m4.c_2 onSelect,
            androidx.compose.runtime.n_2 composer, int changed) {
        ScreenPartsKt.IconLabelRow(icon, label, selected == current, modifier == null ? null : modifier.real(), new SelectValueClick(onSelect, current),
                composer, 0);
    }

    /**
     * A message with an action button for mode, marked when selected is mode; the action hands mode
     * to onSelect. defaults: 0x20 colors (the theme's).
     */
    public static void actionRow(app.tellario.presentation.ChangeEvent selected, String message, String action, app.tellario.presentation.ChangeEvent mode,
            m4.c_2 onSelect, TellarioColors colors, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        Long textColor = (defaults & 0x20) != 0 || colors == null ? null : Long.valueOf(colors.textPrimary);
        ScreenPartsKt.MessageActionRow(message, action, selected == mode, textColor, new SelectValueClick(onSelect, mode), composer, 0);
    }

    /** A text setting shown as its value (label when empty) with a button that edits it; saving hands the text to onChange. */
    public static void EditableTextSetting(String title, String label, String value, String button, m4.c_2 onChange,
            androidx.compose.runtime.n_2 composer, int changed) {
        ScreenPartsKt.TextValueEntry(title, value, label, button, onChange, composer, 0);
    }

    /** A titled text field (label in it, hint under it); onChange gets each edit. */
    public static void TextSettingEntry(String title, String label, String value, String hint, m4.c_2 onChange,
            androidx.compose.runtime.n_2 composer, int changed) {
        ScreenPartsKt.TitledTextField(title, label, value, hint, onChange, composer, 0);
    }

    /**
     * Submits the typed subscription URL: trimmed, and only when it isn't blank and no import is
     * running; the status shown for the last input is cleared first.
     */
    public static void submitImport(boolean active, m4.c_2 onImport, ImportUiCopy copy, androidx.compose.runtime.X_2 status,
            androidx.compose.runtime.X_2 servers, androidx.compose.runtime.X_2 urlState, androidx.compose.runtime.X_2 errorMessage,
            androidx.compose.runtime.X_2 isBusy, String url) {
        String text = url == null ? "" : url.trim();
        if (active || text.isEmpty()) {
            return;
        }
        status.setValue(null);
        onImport.o(text);
    }

    /** A lazy list item that is an empty gap of height dp. */
    private static final class GapItemContent implements m4.f_2 {
        private final float height;

        GapItemContent(float height) {
            this.height = height;
        }

        @Override
        public Object i(Object scope, Object composer, Object changed) {
            ScreenPartsKt.GapItem(height, (androidx.compose.runtime.n_2) composer, 0);
            return Y3.y_2.a;
        }
    }

    /** A button's content: the add label (add) or the cancel label. */
    private static final class ButtonMarkContent implements m4.f_2 {
        private final boolean add;

        ButtonMarkContent(boolean add) {
            this.add = add;
        }

        @Override
        public Object i(Object scope, Object composer, Object changed) {
            ScreenPartsKt.ButtonMark(add, (androidx.compose.runtime.n_2) composer, 0);
            return Y3.y_2.a;
        }
    }

    /** The lists' closing items: gaps so the last rows clear the screen's edge and bars. */
    public static final E0.g_2 spacer = new E0.g_2(-1401736418, new GapItemContent(16.0F), false);
    public static final E0.g_2 footer = new E0.g_2(-1401736419, new GapItemContent(24.0F), false);
    public static final E0.g_2 accessFooter = new E0.g_2(-1401736420, new GapItemContent(24.0F), false);
    public static final E0.g_2 bottomSpacer = new E0.g_2(-1401736421, new GapItemContent(96.0F), false);
    public static final E0.g_2 emptyItemContent = new E0.g_2(-1401736422, new GapItemContent(96.0F), false);
    public static final E0.g_2 trailingItemContent = new E0.g_2(-1401736423, new GapItemContent(24.0F), false);
    public static final E0.g_2 trailingItem = new E0.g_2(-1401736424, new GapItemContent(24.0F), false);
    /** The external-link prompt's buttons (PingSettingsSheet): import (add) and drop it (cancel). */
    public static final E0.g_2 primaryButtonContent = new E0.g_2(-1401736425, new ButtonMarkContent(true), false);
    public static final E0.g_2 secondaryButtonContent = new E0.g_2(-1401736426, new ButtonMarkContent(false), false);

    /** A titled section around content (the same titled card as Section). */
    public static void L(String title, E0.g_2 content, androidx.compose.runtime.n_2 composer, int changed) {
        Section(title, content, composer, changed);
    }

    /**
     * The share intent that the tunnel logs' share action builds off the main thread
     * (ShareLinkCoroutine opens a chooser titled title): the support export, the debug header, the
     * debug log and the core log's tail (DebugLogger), written to support-export/tellario-vpn-debug.txt
     * in the cache (which Clear logs deletes) and sent as plain text; null while both logs are empty.
     */
    public static android.content.Intent loadAppIcon(android.content.Context context, String title) throws java.io.IOException {
        java.io.File debugLog = app.cache.DebugLogger.getDebugLogFile(context);
        if (debugLog.length() == 0 && new java.io.File(context.getFilesDir(), "tellario-core.log").length() == 0) {
            return null;
        }
        String text;
        synchronized (app.cache.DebugLogger.LOCK) {
            text = app.cache.DebugLogger.buildDebugHeader(context)
                    + (debugLog.exists() ? new String(java.nio.file.Files.readAllBytes(debugLog.toPath()), java.nio.charset.StandardCharsets.UTF_8) : "")
                    + app.cache.DebugLogger.readCoreLogTail(context);
            java.io.File export = new java.io.File(new java.io.File(context.getCacheDir(), "support-export"), "tellario-vpn-debug.txt");
            export.getParentFile().mkdirs();
            java.nio.file.Files.write(export.toPath(), text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, title);
        intent.putExtra(android.content.Intent.EXTRA_TEXT, text);
        return intent;
    }

    /** The same main button as PrimaryButton, with the same defaults. */
    public static void ParamButton(int changed, int defaults, I0.p_2 modifier, V0.f_2 icon, androidx.compose.runtime.n_2 composer, String text,
            m4.a_2 onClick, boolean enabled) {
        PrimaryButton(changed, defaults, modifier, icon, composer, text, onClick, enabled);
    }

    /**
     * The second-rank (outlined) button. defaults: 2 modifier (full width), 4 enabled (true), 8
     * icon (none).
     */
    public static void ParamAction(int changed, int defaults, I0.p_2 modifier, V0.f_2 icon, androidx.compose.runtime.n_2 composer, String text,
            m4.a_2 onClick, boolean enabled) {
        ScreenPartsKt.SideButton(text, onClick, (defaults & 2) != 0 || modifier == null ? null : modifier.real(), (defaults & 8) != 0 ? null : icon,
                (defaults & 4) != 0 || enabled, composer, 0);
    }

    /**
     * A provider setting as a switch row: label over description, the tag as its value, on while
     * checked; onCheckedChange gets the new position.
     */
    public static void ProviderFields(String label, String description, String tag, V0.f_2 icon, boolean checked, m4.c_2 onCheckedChange,
            androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        settingsItem(label, description, icon, Boolean.valueOf(checked), tag, null, onCheckedChange, null, composer, changed,
                (description == null ? 2 : 0) | (tag == null ? 0x10 : 0) | 0x20);
    }

    /** The providers as a single choice among (key, label) pairs; onSelect gets the chosen key. */
    public static void ProviderListView(java.util.List items, String selectedId, I0.p_2 modifier, m4.c_2 onSelect,
            androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        optionSelector(items, selectedId, modifier, onSelect, composer, changed, modifier == null ? 4 : 0);
    }

    /** A scanned QR code's URL goes the way of a typed one (submitImport). */
    public static void handleQrUrl(boolean active, kotlin.jvm.functions.Function1 onImport, ImportUiCopy copy, androidx.compose.runtime.X_2 stateA,
            androidx.compose.runtime.X_2 stateB, androidx.compose.runtime.X_2 stateC, androidx.compose.runtime.X_2 stateD,
            androidx.compose.runtime.X_2 stateE, String url) {
        String text = url == null ? "" : url.trim();
        if (active || text.isEmpty()) {
            return;
        }
        onImport.invoke(text);
    }

    /** Content in a box of modifier. defaults: 1 modifier. */
    public static void ScreenContent(I0.p_2 modifier, boolean softWrap, E0.g_2 content, androidx.compose.runtime.n_2 composer, int changed,
            int defaults) {
        ScreenPartsKt.ContentBox((defaults & 1) != 0 || modifier == null ? null : modifier.real(), (kotlin.jvm.functions.Function2) content,
                composer, 0);
    }

    /** One choice of a single-choice setting, marked when selectedKey is its key; onSelect gets the key. */
    public static void OptionItem(Option option, String selectedKey, I0.p_2 modifier, m4.c_2 onSelect, androidx.compose.runtime.n_2 composer,
            int changed) {
        TellarioComponentsKt.KeyedOptionRow(option.key, option.title, option.subtitle == null ? "" : option.subtitle, selectedKey, onSelect,
                composer, 0);
    }

    /** The welcome flow's subscription step (ScreenPartsKt.SubscriptionStep): onChange gets the added URL, onClick closes the expanded step. */
    public static void ProviderSection(m4.a_2 onClick, m4.c_2 onChange, boolean enabled, B4.C_2 state, boolean expanded,
            app.tellario.presentation.WelcomeLayout layout, androidx.compose.runtime.n_2 composer, int changed) {
        ScreenPartsKt.SubscriptionStep(onClick, onChange, enabled, state, expanded, layout != null && layout.compact, composer, 0);
    }

    /** The welcome prompt's confirm and dismiss actions in a card. */
    public static void WelcomeCard(m4.a_2 onConfirm, m4.a_2 onDismiss, boolean connected, app.tellario.presentation.WelcomeLayout layout,
            androidx.compose.runtime.n_2 composer, int changed) {
        ScreenPartsKt.ConfirmDismiss(true, layout != null && layout.compact, true, onConfirm, onDismiss, composer, 0);
    }

    /** The welcome prompt's confirm and dismiss actions as a banner row. */
    public static void WelcomeBanner(m4.a_2 onConfirm, m4.a_2 onDismiss, boolean connected, app.tellario.presentation.WelcomeLayout layout,
            androidx.compose.runtime.n_2 composer, int changed) {
        ScreenPartsKt.ConfirmDismiss(false, layout != null && layout.compact, true, onConfirm, onDismiss, composer, 0);
    }

    /** A search field: query with label, icon and hint; onChange gets each edit, the search key calls onSearch. */
    public static void SearchField(String query, String label, V0.f_2 icon, Boolean active, String hint, m4.a_2 onSearch, m4.c_2 onChange,
            I0.p_2 modifier, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        ScreenPartsKt.SearchInput(query == null ? "" : query, label, icon, hint, modifier == null ? null : modifier.real(), onSearch, onChange,
                composer, 0);
    }

    /** A server of a list: its title over its subtitle and address. */
    public static void ServerListRow(String title, String subtitle, long serverId, String address, androidx.compose.runtime.n_2 composer,
            int changed, int defaults) {
        ScreenPartsKt.TwoLineRow(title, subtitle, address, null, composer, 0);
    }

    /** A clickable row: title over subtitle; a click calls onClick. */
    public static void ActionRow(String title, String subtitle, boolean dark, m4.a_2 onClick, androidx.compose.runtime.n_2 composer, int changed) {
        ScreenPartsKt.TwoLineRow(title, subtitle, null, onClick, composer, 0);
    }

    /** The card surface's layer, as surfaceCard. */
    public static I0.p_2 clipShape(I0.p_2 modifier, j0.d_2 shape, boolean clip) {
        return surfaceCard(modifier, shape, clip);
    }

    /**
     * Leaves the welcome flow with outcome: the welcome counts as seen from now on (every
     * WelcomeCompletion persists it; ConnectCoroutine stores it and reports the flags), and the
     * route goes HOME. The step state and the two status states are left as they are.
     */
    public static void finishWelcome(app.tellario.presentation.WelcomeState state, SettingsViewModel viewModel, androidx.compose.runtime.X_2 first,
            androidx.compose.runtime.X_2 second, androidx.compose.runtime.X_2 route, app.tellario.presentation.WelcomeOutcome outcome) {
        app.home.ConnectCoroutineKt.ConnectCoroutine(viewModel);
        route.setValue("HOME");
    }

    /** Leaves the welcome flow after an import (the caller has already routed HOME): the welcome counts as seen. */
    public static void handleWelcomeExit(app.tellario.presentation.WelcomeState state, SettingsViewModel viewModel, androidx.compose.runtime.X_2 errorState,
            androidx.compose.runtime.X_2 statusState, androidx.compose.runtime.X_2 ignored, app.tellario.presentation.WelcomeOutcome outcome) {
        app.home.ConnectCoroutineKt.ConnectCoroutine(viewModel);
    }

    /** A section drawn in the same card as card. */
    public static void SectionContainer(I0.p_2 modifier, boolean highlighted, E0.g_2 content, androidx.compose.runtime.n_2 composer, int changed,
            int defaults) {
        card(modifier, highlighted, content, composer, changed, defaults);
    }

    /** The same clickable surface as SurfaceButton, for any shape (the about card). */
    public static void SurfaceCard(m4.a_2 onClick, I0.p_2 modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape, long containerColor,
            b0.u_2 border, float elevation, E0.g_2 content, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        surfaceButton(onClick, modifier, enabled, shape, containerColor, border, elevation, content, composer, defaults);
    }

    /** The settings overview while no section is open (AnimatedContentLambda); onOpen gets the chosen section. */
    public static void EmptyState(SettingsViewModel viewModel, m4.c_2 onOpen, androidx.compose.runtime.n_2 composer, int changed) {
        SettingsOverviewKt.SettingsOverview(viewModel, onOpen, composer, 0);
    }

    /** The home screen (TellarioComponents' HomeContent) for the home view model. */
    public static void HomeContent(app.home.HomeViewModel viewModel, SettingsViewModel settingsViewModel, androidx.compose.runtime.n_2 composer,
            int changed) {
        TellarioComponentsKt.HomeContent(viewModel, composer, 0);
    }

    /** The settings screen's routing section (NavigationCallbacks.ROUTING). */
    public static void l(SettingsViewModel viewModel, androidx.compose.runtime.n_2 composer, int changed) {
        SettingsSectionsKt.RoutingSection(viewModel, composer, 0);
    }

    /**
     * The settings screen (DisclosureContent body 1 recomposes it): the open section switched in
     * by AnimatedContent (AnimatedContentLambda: the section list while section is null, else that
     * section's page, whose back calls onBack). onOpen opens a section; onRetry goes on to the
     * section pages. modifier may be null (the default).
     */
    public static void HomeScreen(app.home.HomeViewModel homeViewModel, SettingsViewModel settingsViewModel,
            app.tellario.presentation.SubscriptionChoice choice, app.tellario.presentation.ProviderStyle style, NavigationCallbacks section,
            m4.c_2 onOpen, m4.a_2 onBack, m4.a_2 onRetry, I0.p_2 modifier, androidx.compose.runtime.n_2 composer, int changed) {
        F.f_2.b(section, modifier, null, null, "settings-section", null,
                E0.h_2.e(1405131250, new AnimatedContentLambda(settingsViewModel, onOpen, onBack, homeViewModel, choice, style, onRetry), composer),
                composer, 0, modifier == null ? 46 : 44);
    }

    /** The settings screen as the screen transition (ScreenTransitionContent, Component.SETTINGS) calls it: the same as HomeScreen. */
    public static void SettingsScreen(app.home.HomeViewModel homeViewModel, SettingsViewModel settingsViewModel,
            app.tellario.presentation.SubscriptionChoice choice, app.tellario.presentation.ProviderStyle style, NavigationCallbacks section,
            m4.c_2 onOpen, m4.a_2 onBack, m4.a_2 onRetry, I0.p_2 modifier, androidx.compose.runtime.n_2 composer, int changed) {
        HomeScreen(homeViewModel, settingsViewModel, choice, style, section, onOpen, onBack, onRetry, modifier, composer, changed);
    }

    /**
     * The welcome screen (SettingsScreenContent recomposes it): the steps' layout
     * (ResponsiveLayoutContent) filling the screen in the theme's colours. onStep gets the step to
     * show, onImport a subscription link; onBack is the header's back card and onOther the first
     * step's second button (HomeScreen: finish with SKIP and with ALREADY_CONFIGURED); busy and
     * status are the import's, for the last step.
     */
    public static void SettingsScreen(app.tellario.presentation.WelcomeStep step, boolean fillHeight, kotlin.jvm.functions.Function1 onStep,
            kotlin.jvm.functions.Function1 onImport, boolean busy, Flow status, kotlin.jvm.functions.Function0 onBack,
            kotlin.jvm.functions.Function0 onOther, androidx.compose.runtime.n_2 composer, int changed) {
        TellarioColors colors = (TellarioColors) composer.k(ThemeKt.LocalAppColors);
        ResponsiveLayoutContent layout = new ResponsiveLayoutContent(fillHeight, colors, step, onBack, onStep, onOther, onImport, busy, status);
        m4.f_2 content = (scope, innerComposer, innerChanged) -> layout.invoke(scope, innerComposer, innerChanged);
        f0.d_2.a(androidx.compose.foundation.layout.c_2.c, null, E0.h_2.e(-1107430613, content, composer), composer, 0);
    }

    /** The welcome screen under the name HomeScreen calls it (the same arguments as SettingsScreen). */
    public static void render(app.tellario.presentation.WelcomeStep step, boolean fillHeight, m4.c_2 onStep, m4.c_2 onImport, boolean busy,
            Flow status, m4.a_2 onBack, m4.a_2 onOther, androidx.compose.runtime.n_2 composer, int changed) {
        SettingsScreen(step, fillHeight, onStep, onImport, busy, status, onBack, onOther, composer, changed);
    }

    /** The settings screen's connections section (NavigationCallbacks.CONNECTIONS). */
    public static void e(app.home.HomeViewModel homeViewModel, SettingsViewModel viewModel, androidx.compose.runtime.n_2 composer, int changed) {
        SettingsSectionBodiesKt.ConnectionsSection(homeViewModel, viewModel, composer, 0);
    }

    /** The settings screen's servers section (NavigationCallbacks.SERVERS). */
    public static void J(app.home.HomeViewModel homeViewModel, SettingsViewModel viewModel, androidx.compose.runtime.n_2 composer, int changed) {
        SettingsSectionBodiesKt.ServersSection(homeViewModel, viewModel, composer, 0);
    }

    /** The settings screen's appearance section (NavigationCallbacks.APPEARANCE): the theme with the source's provider style. */
    public static void b(app.home.HomeViewModel homeViewModel, SettingsViewModel viewModel, app.tellario.presentation.SubscriptionChoice choice,
            app.tellario.presentation.ProviderStyle style, androidx.compose.runtime.n_2 composer, int changed) {
        SettingsSectionBodiesKt.AppearanceSection(viewModel, choice, style, composer, 0);
    }

    /** The settings screen's network section (NavigationCallbacks.NETWORK). */
    public static void V(SettingsViewModel viewModel, androidx.compose.runtime.n_2 composer, int changed) {
        SettingsSectionBodiesKt.NetworkSection(viewModel, composer, 0);
    }

    /** The settings screen's widget section (NavigationCallbacks.WIDGET). */
    public static void H(SettingsViewModel viewModel, androidx.compose.runtime.n_2 composer, int changed) {
        SettingsSectionBodiesKt.WidgetSection(viewModel, composer, 0);
    }

    /** The settings screen's privacy section (NavigationCallbacks.PRIVACY). */
    public static void E(SettingsViewModel viewModel, androidx.compose.runtime.n_2 composer, int changed) {
        SettingsSectionBodiesKt.PrivacySection(viewModel, composer, 0);
    }

    /** The settings screen's application section (NavigationCallbacks.APPLICATION); onHelp is its Help row's action. */
    public static void c(SettingsViewModel viewModel, m4.a_2 onHelp, androidx.compose.runtime.n_2 composer, int changed) {
        SettingsSectionBodiesKt.ApplicationSection(viewModel, onHelp, composer, 0);
    }

    /** The network page's item after the network section (ListItemLambda kind 3): the hotspot proxy. */
    public static void settingsContent(SettingsViewModel viewModel, androidx.compose.runtime.n_2 composer, int changed) {
        SettingsSectionBodiesKt.HotspotSection(viewModel, composer, 0);
    }

    // SectionHeaderContent's six parts for a view model (kinds 0 to 5).

    /** The gap above a section. */
    public static void SectionCaption(SettingsViewModel viewModel, androidx.compose.runtime.n_2 composer, int changed) {
        ScreenPartsKt.GapItem(8.0F, composer, 0);
    }

    /** A divider line between settings rows. */
    public static void SectionDivider(SettingsViewModel viewModel, androidx.compose.runtime.n_2 composer, int changed) {
        TellarioComponentsKt.SettingsDividerLine(composer, 0);
    }

    /** The application section's title line. */
    public static void SectionTitle(SettingsViewModel viewModel, androidx.compose.runtime.n_2 composer, int changed) {
        SettingsSectionBodiesKt.ApplicationTitleLine(composer, 0);
    }

    /** The settings sections. */
    public static void SectionBody(SettingsViewModel viewModel, androidx.compose.runtime.n_2 composer, int changed) {
        SettingsSectionBodiesKt.AllSettingsSections(viewModel, composer, 0);
    }

    /** The gap under a section. */
    public static void SectionFooter(SettingsViewModel viewModel, androidx.compose.runtime.n_2 composer, int changed) {
        ScreenPartsKt.GapItem(24.0F, composer, 0);
    }

    /** The gap between sections. */
    public static void SectionSpacer(SettingsViewModel viewModel, androidx.compose.runtime.n_2 composer, int changed) {
        TellarioComponentsKt.SectionGap(composer, 0);
    }
}
