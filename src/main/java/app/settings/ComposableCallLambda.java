/*
 * Captures every argument of one ServerComponentsKt.QuotaRow call at construction and replays that
 * call with the composer passed to k, returning Unit each time.
 */
package app.settings;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ComposableCallLambda implements m4.e_2 {
    public final Modifier theme;
    public final String text;
    public final String subtitle;
    public final String hint;
    public final long firstSize;
    public final long secondSize;
    public final boolean flag;
    public final int firstIndex;
    public final int secondIndex;

    public ComposableCallLambda(Modifier theme, String text, String subtitle, String hint, long firstSize, long secondSize, boolean flag, int firstIndex, int secondIndex) {
        this.theme = theme;
        this.text = text;
        this.subtitle = subtitle;
        this.hint = hint;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.flag = flag;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, since the cast and getClass call below
        // throw otherwise; its value is not forwarded to QuotaRow.
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of firstIndex is set before it goes through b_2.D; e.g. 6 is sent as 7.
        int changed = androidx.compose.runtime.b_2.D(this.firstIndex | 1);
        boolean z2 = this.flag;
        // Passed last to QuotaRow, unchanged.
        int i1 = this.secondIndex;
        ServerComponentsKt.QuotaRow(
                this.theme, this.text, this.subtitle, this.hint, this.firstSize, this.secondSize, z2, composer, changed, i1);
        return Unit.INSTANCE;
    }
}
