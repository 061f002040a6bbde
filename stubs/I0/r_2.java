// Stand-in for R8's I0.r: androidx.compose.ui.MotionDurationScale (S = scaleFactor).
package I0;

import androidx.compose.ui.MotionDurationScale;

public interface r_2 extends MotionDurationScale {
    float S();

    @Override
    default float getScaleFactor() {
        return S();
    }
}
