/*
 * Wraps one of two deferred calls behind k, and both share the untyped fields value and content.
 * Kind 0 treats value as a String and content as a c_2 for NumberSetting. Kind 1 treats them as
 * TellarioColors and g_2 for AppTheme. Each constructor sets kind along with field values of the
 * matching types, so the casts in k follow from the constructor that was used.
 */
package app.settings;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.n_2;
import E0.g_2;
import m4.c_2;
import m4.e_2;
import Y3.y_2;

public final class ComposableLambdaWrapper implements e_2 {
    public final int kind;
    public final Object value;
    public final kotlin.Function content;
    public final int flags;

    public ComposableLambdaWrapper(final TellarioColors value, final g_2 content, final int flags) {
        this.kind = 1;
        this.value = value;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object k(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final n_2 composer = (n_2) o;
                ((Integer) o2).intValue();
                final int n = 1;
                final String text = (String)this.value;
                final int flags = this.flags;
                final c_2 transform = (c_2)this.content;
                // n | n is 1 | 1, so b_2.D receives 1.
                ComposeUi.NumberSetting(text, flags, transform, composer, b_2.D(n | n));
                return y_2.a;
            }
            default: {
                final n_2 composer = (n_2) o;
                ((Integer) o2).intValue();
                final TellarioColors value = (TellarioColors)this.value;
                final g_2 modifier = (g_2)this.content;
                final int flags2 = this.flags;
                // The stored flags go in with bit 0 forced on: flags 0 or 1 both give 1, and flags
                // 6 gives 7.
                ThemeKt.AppTheme(value, modifier, composer, b_2.D(flags2 | 1));
                return y_2.a;
            }
        }
    }

    public ComposableLambdaWrapper(final String value, final int flags, final c_2 content, final int changed) {
        this.kind = 0;
        this.value = value;
        this.flags = flags;
        this.content = content;
    }
}
