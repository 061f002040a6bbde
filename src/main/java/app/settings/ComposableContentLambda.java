/*
 * Adapts the two-argument callback k into a theme call. Kind 0 may return early; otherwise it
 * passes colorsFromStyle(style, c_2.G(composer)) and content to AppTheme. Kind 1 forwards style
 * and content to StyledTheme.
 */
package app.settings;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.n_2;
import app.tellario.presentation.ProviderStyle;
import E0.g_2;
import m4.e_2;
import Y3.y_2;
import Z0.c_2;

public final class ComposableContentLambda implements e_2 {
    public final int kind;
    public final ProviderStyle style;
    public final g_2 content;

    public ComposableContentLambda(final ProviderStyle providerStyle, final g_2 content) {
        this.kind = 0;
        this.style = providerStyle;
        this.content = content;
    }

    @Override
    public final Object k(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final n_2 composer = (n_2) o;
                final int intValue = (int)o2;
                // composer.O gets the low bit and whether the low two bits differ from 2: intValue
                // 2 gives 0 and false, and 3 gives 1 and true. When it returns false, composer.R
                // runs in place of the theme call.
                if (!composer.O(intValue & 1, (intValue & 0x3) != 0x2)) {
                    composer.R();
                    return y_2.a;
                }
                final boolean g = c_2.G(composer);
                ThemeKt.AppTheme(ThemeKt.colorsFromStyle(style, g), content, composer, 0);
                return y_2.a;
            }
            default: {
                final n_2 composer = (n_2) o;
                ((Integer)o2).intValue();
                final int n = 49;
                ThemeKt.StyledTheme(style, content, composer, b_2.D(n | 0x1));
                return y_2.a;
            }
        }
    }

    /**
     * Selects kind 1; changed is not stored anywhere.
     */
    public ComposableContentLambda(final ProviderStyle providerStyle, final g_2 content, final int changed) {
        this.kind = 1;
        this.style = providerStyle;
        this.content = content;
    }
}
