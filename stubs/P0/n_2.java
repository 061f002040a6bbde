// Stand-in for R8's P0.n: androidx.compose.ui.graphics.Canvas (k = drawRect(left, top, right,
// bottom, paint)).
package P0;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Paint;

public interface n_2 extends Canvas {
    default void k(float left, float top, float right, float bottom, Paint paint) {
        drawRect(left, top, right, bottom, paint);
    }
}
