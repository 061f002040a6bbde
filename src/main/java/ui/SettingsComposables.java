package ui;

/** The settings list's shared items: the footer item is the gap under the last section. */
public final class SettingsComposables {
    public static final E0.g_2 footerItem = new E0.g_2(-1612097281, (m4.f_2) (itemScope, composer, changed) -> {
        app.settings.ComposeUi.SectionFooter((Integer) changed, (androidx.compose.runtime.n_2) composer);
        return Y3.y_2.a;
    }, false);

    private SettingsComposables() {
    }
}
