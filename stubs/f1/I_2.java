// Stand-in for R8's f1.I: androidx.compose.ui.layout.MeasureResult (a = width, b = height).
package f1;

import androidx.compose.ui.layout.MeasureResult;

public interface I_2 extends MeasureResult {
    default int a() {
        return getWidth();
    }

    default int b() {
        return getHeight();
    }
}
