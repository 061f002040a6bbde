// Stand-in for R8's platform.c0: androidx.compose.ui.platform.CalculateMatrixToWindow (a =
// calculateMatrixToWindow(view, matrix)). The real interface is internal and its method has a
// mangled name, so this one stands alone; no real code takes the app's implementations.
package platform;

import android.view.View;

public interface c0_2 {
    void a(View view, float[] matrix);
}
