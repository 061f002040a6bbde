/*
 * Draws one string, supplied by the enclosing animated-content call, as text in the color stored
 * at construction, with Dimens.largeTextSize, strong weight and a value packed from 26 by
 * TellarioUtils.packIntFloat, then returns Unit.
 */
package app.settings;

import androidx.compose.animation.AnimatedContentScope;
import app.dallavex.tls.TellarioUtils;
import kotlin.Unit;
import text.TextWeight;
import kotlin.jvm.internal.Intrinsics;
import material.TextComponents;

public final class AnimatedTextLambda implements m4.g_2 {
    /**
     * Forwarded unchanged to TextComponents.Text on every call; it is the only per-instance state.
     */
    public final long color;

    public AnimatedTextLambda(long j) {
        this.color = j;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope AnimatedContent = (AnimatedContentScope) obj;
        String shown = (String) obj2;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj3;
        int iIntValue = (Integer) obj4;
        // Both checks throw before anything is drawn if the scope or the string is null.
        Intrinsics.checkNotNullParameter(AnimatedContent, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(shown, "shown");
        long fontSize = Dimens.largeTextSize;
        long jPackIntFloat = TellarioUtils.packIntFloat(26);
        TextWeight weight = TextWeight.strong;
        // The flags argument comes from the caller's int: shift right by three, keep the bits
        // under mask 14, then OR in 196608; e.g. 16 becomes 2 and then 196610.
        TextComponents.Text(
                shown,
                null,
                this.color,
                fontSize,
                weight,
                0L,
                null,
                jPackIntFloat,
                0,
                false,
                1,
                0,
                null,
                composer,
                (iIntValue >> 3) & 14 | 196608,
                3078,
                121810);
        return Unit.INSTANCE;
    }
}
