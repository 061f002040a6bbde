// Stand-in for text.StyleRange (an R8 class under a new name): Compose's
// androidx.compose.ui.text.AnnotatedString.Range (item, start and end read as fields).
package text;

import androidx.compose.ui.text.AnnotatedString;

public final class StyleRange {
    public final int start;
    public final int end;
    public final Object item;

    public StyleRange(int start, int end, Object item) {
        this.start = start;
        this.end = end;
        this.item = item;
    }

    /** The real range with the same values; a BlockStyle item becomes its real ParagraphStyle. */
    public AnnotatedString.Range<Object> real() {
        Object value = item instanceof BlockStyle ? ((BlockStyle) item).real() : item;
        return new AnnotatedString.Range<>(value, start, end);
    }

    public static StyleRange of(AnnotatedString.Range<?> real) {
        return new StyleRange(real.getStart(), real.getEnd(), real.getItem());
    }

    /** Real ranges for a list of these (or of real ranges). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static java.util.List realList(java.util.List ranges) {
        java.util.ArrayList out = new java.util.ArrayList(ranges.size());
        for (Object range : ranges) {
            out.add(range instanceof StyleRange ? ((StyleRange) range).real() : range);
        }
        return out;
    }
}
