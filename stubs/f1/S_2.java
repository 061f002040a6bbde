// Stand-in for R8's f1.S: androidx.compose.ui.layout.Placeable.
package f1;

import androidx.compose.ui.layout.Placeable;

public abstract class S_2 extends Placeable {
}
