package app.compose;

import app.settings.ThemeKt;
import app.tellario.presentation.BrandShape;

/**
 * Default values of the app's composition locals, chosen by kind: 20 is the focus highlight
 * (FocusModifierUtil.LocalFocusEnabled), 21 the palette (ThemeKt.LocalTellarioColors) and 22 the
 * provider shape (ThemeKt.LocalProviderStyle).
 */
public final class LocalDefaultFactory implements m4.a_2 {
    public final int kind;

    public LocalDefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 20:
                // Focus highlighting is off unless the activity turns it on (television devices).
                return Boolean.FALSE;
            case 21:
                // Outside any TellarioTheme the dark palette applies, as for an unknown theme name.
                return ThemeKt.darkColors;
            default:
                // Outside any ProviderStyle the default shape applies.
                return new BrandShape();
        }
    }
}
