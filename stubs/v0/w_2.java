// Stand-in for R8's v0.w: androidx.compose.material3's MaterialThemeKt (MaterialTheme), ButtonKt
// (Button, TextButton) and IconButtonKt (IconButton), merged by R8.
package v0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class w_2 {
    private w_2() {
    }

    /** The Button parameters between modifier and content that the project leaves at their defaults. */
    private static final int BUTTON_DEFAULTS = 0b111111100;

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer,
     * changed, defaultMask); interactionSource stays at its default.
     */
    public static void a(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Function3 content,
            androidx.compose.runtime.n_2 composer, int changed, int defaultMask) {
        ButtonKt.Button(onClick, I0.p_2.real(modifier), enabled, A.a_2.real(shape), colors, elevation, border, contentPadding,
                (MutableInteractionSource) null, content, composer.real(), changed, defaultMask | 0b100000000);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed) with enabled, colors and interactionSource at their defaults. */
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, androidx.compose.runtime.n_2 composer, int changed) {
        IconButtonKt.IconButton(onClick, I0.p_2.real(modifier), enabled, colors, interactionSource, content, composer.real(),
                changed, 0b11100);
    }

    /** MaterialTheme(colorScheme, shapes, typography, content, composer, changed); null arguments take the defaults. */
    public static void c(s_2 colorScheme, Shapes shapes, Typography typography, Function2 content,
            androidx.compose.runtime.n_2 composer, int changed) {
        int defaults = (colorScheme == null ? 1 : 0) | (shapes == null ? 2 : 0) | (typography == null ? 4 : 0);
        MaterialThemeKt.MaterialTheme(colorScheme == null ? null : colorScheme.real, shapes, typography, content,
                composer.real(), changed, defaults);
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed) with
     * everything between modifier and content at its default.
     */
    public static void e(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, Function3 content, androidx.compose.runtime.n_2 composer, int changed) {
        ButtonKt.TextButton(onClick, I0.p_2.real(modifier), enabled, A.a_2.real(shape), colors, elevation, border,
                (PaddingValues) null, (MutableInteractionSource) null, content, composer.real(), changed, BUTTON_DEFAULTS);
    }
}
