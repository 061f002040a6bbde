/*
 * Composable lambda object that shows a titled block. Variant 0 calls ComposeUi.TitledSection and
 * any other variant calls ThemeKt.NamedTheme, each with the stored title, the content and flags
 * from b_2.D(49).
 */
package app.settings;

import kotlin.Unit;
import E0.g_2;

public final class TitledContent implements m4.e_2 {
    public final int variant;
    public final String title;
    public final g_2 content;

    public TitledContent(String str, g_2 content, int i, int i2) {
        this.variant = i2;
        this.title = str;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        ((Number) obj2).intValue();
        // Only 0 selects TitledSection; the variant comes from the constructor's last int, not the
        // third one.
        switch (this.variant) {
            case 0:
                int flags = androidx.compose.runtime.b_2.D(49);
                ComposeUi.TitledSection(this.title, this.content, composer, flags);
                break;
            default:
                int flags2 = androidx.compose.runtime.b_2.D(49);
                ThemeKt.NamedTheme(this.title, this.content, composer, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
