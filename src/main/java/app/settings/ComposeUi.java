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

    public static void SettingsScreen(SettingsViewModel viewModel, m4.a_2 onBack, androidx.compose.runtime.n_2 composer, int changed) {
        TellarioComponentsKt.SettingsPage(viewModel, onBack, composer, 0);
    }

    /**
     * defaults: 2 subtitle, 8 value, 0x10 trailing, 0x40 badge, 0x80 trailing icon (all none).
     */
    public static void SettingsItem(String title, String subtitle, V0.f_2 icon, String value, E0.g_2 trailing, m4.a_2 onClick, String badge,
            V0.f_2 trailingIcon, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        TellarioComponentsKt.SettingsItemRow(title, (defaults & 2) != 0 ? null : subtitle, icon, (defaults & 8) != 0 ? null : value,
                (defaults & 0x10) != 0 ? null : (kotlin.jvm.functions.Function2) trailing, onClick, (defaults & 0x40) != 0 ? null : badge,
                (defaults & 0x80) != 0 ? null : trailingIcon, composer, 0);
    }

    /** The same row as SettingsItem. */
    public static void SettingsRow(String title, String subtitle, V0.f_2 icon, String value, E0.g_2 trailing, m4.a_2 onClick, String badge,
            V0.f_2 trailingIcon, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        SettingsItem(title, subtitle, icon, value, trailing, onClick, badge, trailingIcon, composer, changed, defaults);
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
}
