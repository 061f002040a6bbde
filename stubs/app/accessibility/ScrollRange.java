// Stand-in for app.accessibility.ScrollRange, a name the decompiled code gives Compose's
// androidx.compose.ui.semantics.ScrollAxisRange (final, so this holds one; valueProvider =
// maxValue).
package app.accessibility;

import androidx.compose.ui.semantics.ScrollAxisRange;

public final class ScrollRange {
    public final ScrollAxisRange real;
    public final Object valueProvider;

    public ScrollRange(ScrollAxisRange real) {
        this.real = real;
        this.valueProvider = real.getMaxValue();
    }
}
