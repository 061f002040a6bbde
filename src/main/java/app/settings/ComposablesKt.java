package app.settings;

/**
 * More of the app's shared composables under the names some screens call them by; each hands on
 * to ComposeUi or to its plain form in ScreenParts.kt.
 */
public final class ComposablesKt {
    private ComposablesKt() {
    }

    /** The same main button as ComposeUi.PrimaryButton, with the same defaults. */
    public static void primaryButton(int changed, int defaults, I0.p_2 modifier, V0.f_2 icon, androidx.compose.runtime.n_2 composer, String text,
            m4.a_2 onClick, boolean enabled) {
        ComposeUi.PrimaryButton(changed, defaults, modifier, icon, composer, text, onClick, enabled);
    }

    /** The hairline between settings rows. */
    public static void sectionDivider(int changed, androidx.compose.runtime.n_2 composer) {
        ComposeUi.SettingsDivider(changed, composer);
    }

    /** A number setting (title, subtitle, the value as text, icon); onChange gets each valid number. */
    public static void numberInputRow(String title, String subtitle, String value, V0.f_2 icon, boolean enabled, m4.c_2 onChange,
            androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        ScreenPartsKt.NumberInputRow(title, subtitle, value, icon, enabled, onChange, composer, 0);
    }

    /**
     * A labelled value that a click hands to onCopy. defaults: 8 masked (false), 0x10 onToggleMask
     * (none: no show/hide toggle).
     */
    public static void copyableField(String label, String value, m4.c_2 onCopy, boolean masked, m4.a_2 onToggleMask,
            androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        ScreenPartsKt.CopyField(label, value == null ? "" : value, (defaults & 8) == 0 && masked, onCopy, (defaults & 0x10) != 0 ? null : onToggleMask,
                composer, 0);
    }

    /** The same screen body as ComposeUi.ContentBody (RetryableComposeLambda kind 1 recomposes it). */
    public static void render(NavigationCallbacks state, m4.a_2 onDismiss, E0.g_2 content, androidx.compose.runtime.n_2 composer, int changed) {
        ComposeUi.ContentBody(state, onDismiss, content, composer, changed);
    }

    /** The preview area: content in a box of modifier. defaults: 2 the flag (false). */
    public static void CameraPreview(I0.p_2 modifier, boolean flag, E0.g_2 content, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        ScreenPartsKt.ContentBox(modifier == null ? null : modifier.real(), (kotlin.jvm.functions.Function2) content, composer, 0);
    }

    /** The welcome flow's first step: its two actions (forward: next, back: other), off while disabled. */
    public static void serverLinks(m4.a_2 next, m4.a_2 other, boolean disabled, app.tellario.presentation.WelcomeLayout layout,
            androidx.compose.runtime.n_2 composer, int changed) {
        ScreenPartsKt.ConfirmDismiss(false, layout != null && layout.compact, !disabled, next, other, composer, 0);
    }

    /** The welcome flow's second step: its two actions (forward: next, back: other), off while disabled. */
    public static void serverTabsBlock(m4.a_2 next, m4.a_2 other, boolean disabled, app.tellario.presentation.WelcomeLayout layout,
            androidx.compose.runtime.n_2 composer, int changed) {
        ScreenPartsKt.ConfirmDismiss(true, layout != null && layout.compact, !disabled, next, other, composer, 0);
    }

    /**
     * The welcome flow's import step: the subscription link input (onImport gets the link; busy
     * and the import results in status as SubscriptionUrlInput shows them), then back (back).
     * Off while disabled.
     */
    public static void serverCard(m4.a_2 back, m4.c_2 onImport, boolean busy, kotlinx.coroutines.flow.Flow status, boolean disabled,
            app.tellario.presentation.WelcomeLayout layout, androidx.compose.runtime.n_2 composer, int changed) {
        ScreenPartsKt.ImportStep(layout != null && layout.compact, busy, !disabled, status, onImport, back, composer, 0);
    }
}
