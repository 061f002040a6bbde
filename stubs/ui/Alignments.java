// Stand-in for ui.Alignments, a name the decompiled code gives androidx.compose.ui.Alignment.Companion
// (R8's I0.c), under the roles its callers give the constants: columnAlign = Start (a settings
// column), headerRowAlign and indicatorRowAlign = CenterVertically (rows), headerAlign and
// contentAlign = TopCenter (the welcome header and the content panel below it).
package ui;

import androidx.compose.ui.Alignment;

public final class Alignments {
    /** Alignment.Start. */
    public static final HorizontalAlign columnAlign = new HorizontalAlign(Alignment.Companion.getStart());
    /** Alignment.CenterVertically. */
    public static final VerticalAlign headerRowAlign = new VerticalAlign(Alignment.Companion.getCenterVertically());
    /** Alignment.CenterVertically. */
    public static final VerticalAlign indicatorRowAlign = new VerticalAlign(Alignment.Companion.getCenterVertically());
    /** Alignment.TopCenter. */
    public static final BoxAlign headerAlign = new BoxAlign(Alignment.Companion.getTopCenter());
    /** Alignment.TopCenter. */
    public static final BoxAlign contentAlign = new BoxAlign(Alignment.Companion.getTopCenter());

    private Alignments() {
    }
}
