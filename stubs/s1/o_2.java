// Stand-in for R8's s1.o: androidx.compose.ui.text.Paragraph (c = getLineForVerticalPosition,
// d(line) = getLineTop, b(line) = getLineBottom, field d = width). Holds the real paragraph.
package s1;

import androidx.compose.ui.text.Paragraph;

public final class o_2 {
    public final Paragraph real;
    /** The paragraph's width. */
    public final float d;

    public o_2(Paragraph real) {
        this.real = real;
        this.d = real.getWidth();
    }

    public int c(float vertical) {
        return real.getLineForVerticalPosition(vertical);
    }

    public float d(int lineIndex) {
        return real.getLineTop(lineIndex);
    }

    public float b(int lineIndex) {
        return real.getLineBottom(lineIndex);
    }
}
