// Stand-in for R8's f1.G: androidx.compose.ui.layout.Measurable.
package f1;

import androidx.compose.ui.layout.Measurable;

public interface G_2 extends Measurable {
}
