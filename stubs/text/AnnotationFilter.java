// Stand-in for text.AnnotationFilter (an R8 class under a new name): the predicate
// { it.item !is ParagraphStyle } of Compose's substringWithoutParagraphStyles.
package text;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.ParagraphStyle;

import kotlin.jvm.functions.Function1;

public final class AnnotationFilter implements Function1<Object, Boolean> {
    public static final AnnotationFilter INSTANCE = new AnnotationFilter();

    private AnnotationFilter() {
    }

    @Override
    public Boolean invoke(Object range) {
        Object item = range instanceof StyleRange ? ((StyleRange) range).item : ((AnnotatedString.Range<?>) range).getItem();
        return !(item instanceof ParagraphStyle) && !(item instanceof BlockStyle);
    }
}
