// Stand-in for text.StyledText (an R8 class under a new name): Compose's
// androidx.compose.ui.text.AnnotatedString (text, spanStyles and annotations read as fields; the
// ranges are text.StyleRange).
package text;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.text.AnnotatedString;

public final class StyledText {
    public final String text;
    public final ArrayList spanStyles;
    public final List annotations;

    /** AnnotatedString(text, annotations): the span styles are the annotations holding a SpanStyle. */
    @SuppressWarnings("unchecked")
    public StyledText(String text, List annotations) {
        this.text = text;
        this.annotations = annotations.isEmpty() ? null : annotations;
        ArrayList spans = null;
        for (Object range : annotations) {
            Object item = range instanceof StyleRange ? ((StyleRange) range).item : ((AnnotatedString.Range<?>) range).getItem();
            if (item instanceof androidx.compose.ui.text.SpanStyle) {
                if (spans == null) {
                    spans = new ArrayList();
                }
                spans.add(range);
            }
        }
        this.spanStyles = spans;
    }

    /** The real annotated string with the same text and ranges. */
    @SuppressWarnings("unchecked")
    public AnnotatedString real() {
        List ranges = annotations == null ? java.util.Collections.emptyList() : StyleRange.realList(annotations);
        return new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList(), ranges);
    }
}
