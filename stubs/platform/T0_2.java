// Stand-in for R8's platform.T0: androidx.compose.ui.platform.ViewConfiguration (a = touchSlop,
// c = handwritingGestureLineMargin, e = doubleTapTimeoutMillis, f = longPressTimeoutMillis, g = doubleTapMinTimeMillis).
package platform;

import androidx.compose.ui.platform.ViewConfiguration;

public interface T0_2 extends ViewConfiguration {
    float a();

    /** handwritingGestureLineMargin. */
    default float c() {
        return getHandwritingGestureLineMargin();
    }

    long e();

    long f();

    long g();

    @Override
    default float getTouchSlop() {
        return a();
    }

    @Override
    default long getDoubleTapTimeoutMillis() {
        return e();
    }

    @Override
    default long getLongPressTimeoutMillis() {
        return f();
    }

    @Override
    default long getDoubleTapMinTimeMillis() {
        return g();
    }
}
