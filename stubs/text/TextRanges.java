// Stand-in for text.TextRanges (an R8 class under a new name into which R8 merged functions of
// Compose's AnnotatedString.kt): the empty annotated string, getLocalAnnotations(start, end,
// predicate) and intersect, handed on to androidx.compose.ui.text.AnnotatedStringKt.
package text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;

import kotlin.jvm.functions.Function1;

public final class TextRanges {
    public static final StyledText EMPTY_TEXT = new StyledText("", Collections.emptyList());

    private TextRanges() {
    }

    /** The annotations of text within start..end that pass the predicate, relative to start; null when text has none. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List annotationsInRange(StyledText text, int start, int end, Function1 predicate) {
        if (text.annotations == null) {
            return null;
        }
        List<AnnotatedString.Range<?>> local;
        // AnnotatedStringKt.getLocalAnnotations is internal; its synthetic accessor is hidden from javac.
        try {
            local = (List<AnnotatedString.Range<?>>) AnnotatedStringKt.class
                    .getMethod("access$getLocalAnnotations", AnnotatedString.class, int.class, int.class)
                    .invoke(null, text.real(), start, end);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("getLocalAnnotations", e);
        }
        if (local == null) {
            return null;
        }
        ArrayList out = new ArrayList();
        for (AnnotatedString.Range<?> range : local) {
            if ((Boolean) predicate.invoke(range)) {
                out.add(StyleRange.of(range));
            }
        }
        return out;
    }

    public static boolean intersects(int lStart, int lEnd, int rStart, int rEnd) {
        return AnnotatedStringKt.intersect(lStart, lEnd, rStart, rEnd);
    }
}
