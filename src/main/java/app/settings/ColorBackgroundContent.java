/*
 * Composable lambda object that draws a background: when invoked with a composer, it passes the
 * two stored colors and the flags from androidx.compose.runtime.b_2.D(1) to
 * ServerComponentsKt.drawBackground, then returns Unit.
 */
package app.settings;

import kotlin.Unit;

public final class ColorBackgroundContent implements m4.e_2 {
    public final long backgroundColor;
    public final long accentColor;

    public ColorBackgroundContent(int i, long backgroundColor, long accentColor) {
        this.backgroundColor = backgroundColor;
        this.accentColor = accentColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        ((Number) obj2).intValue();
        int flags = androidx.compose.runtime.b_2.D(1);
        ServerComponentsKt.drawBackground(this.backgroundColor, this.accentColor, composer, flags);
        return Unit.INSTANCE;
    }
}
