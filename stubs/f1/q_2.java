// Stand-in for R8's f1.q: androidx.compose.ui.layout.IntrinsicsMeasureScope (a MeasureScope made
// from an IntrinsicMeasureScope and a LayoutDirection).
package f1;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.IntrinsicsMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RulerScope;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The real IntrinsicsMeasureScope hands every Density member to the wrapped scope. This one
 * forwards only density, font scale, direction, look-ahead and layout, so other conversions use
 * MeasureScope's defaults built from those two values.
 */
public final class q_2 implements J_2 {
    private final IntrinsicsMeasureScope scope;

    public q_2(IntrinsicMeasureScope intrinsicMeasureScope, LayoutDirection layoutDirection) {
        this.scope = new IntrinsicsMeasureScope(intrinsicMeasureScope, layoutDirection);
    }

    /** The real scope this value stands for. */
    public IntrinsicsMeasureScope real() {
        return scope;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return scope.getLayoutDirection();
    }

    @Override
    public float getDensity() {
        return scope.getDensity();
    }

    @Override
    public float getFontScale() {
        return scope.getFontScale();
    }

    @Override
    public boolean isLookingAhead() {
        return scope.isLookingAhead();
    }

    @Override
    public MeasureResult layout(int width, int height, Map<AlignmentLine, Integer> alignmentLines,
            Function1<? super RulerScope, Unit> rulers, Function1<? super Placeable.PlacementScope, Unit> placementBlock) {
        return scope.layout(width, height, alignmentLines, rulers, placementBlock);
    }
}
