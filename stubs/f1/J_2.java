// Stand-in for R8's f1.J: androidx.compose.ui.layout.MeasureScope.
package f1;

import androidx.compose.ui.layout.MeasureScope;

public interface J_2 extends MeasureScope {
}
