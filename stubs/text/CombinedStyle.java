// Stand-in for text.CombinedStyle (an R8 class under a new name): androidx.compose.ui.text.TextStyle
// (spanStyle and paragraphStyle read as fields; the paragraph style is a text.BlockStyle).
package text;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

public final class CombinedStyle {
    public final SpanStyle spanStyle;
    public final BlockStyle paragraphStyle;

    public CombinedStyle(SpanStyle spanStyle, BlockStyle paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    public TextStyle real() {
        return new TextStyle(spanStyle, paragraphStyle.real());
    }
}
