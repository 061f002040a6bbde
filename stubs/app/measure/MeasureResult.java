// Stand-in for app.measure.MeasureResult, a name the decompiled code gives
// androidx.compose.ui.layout.MeasureResult. Values from real code are wrapped by of().
package app.measure;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.RulerScope;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MeasureResult extends androidx.compose.ui.layout.MeasureResult {
    /** The result itself when it already has this type, else one that hands on to it. */
    static MeasureResult of(androidx.compose.ui.layout.MeasureResult result) {
        if (result == null || result instanceof MeasureResult) {
            return (MeasureResult) result;
        }
        return new MeasureResult() {
            @Override
            public int getWidth() {
                return result.getWidth();
            }

            @Override
            public int getHeight() {
                return result.getHeight();
            }

            @Override
            public Map<AlignmentLine, Integer> getAlignmentLines() {
                return result.getAlignmentLines();
            }

            @Override
            public Function1<RulerScope, Unit> getRulers() {
                return result.getRulers();
            }

            @Override
            public void placeChildren() {
                result.placeChildren();
            }
        };
    }
}
