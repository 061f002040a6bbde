// Stand-in for R8's f0.f0: the merged composed-modifier factories of
// androidx.compose.foundation.layout's WindowInsetsPadding (id 3: systemBarsPadding).
package f0;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class f0_2 implements Function3<Modifier, Composer, Integer, Modifier> {
    public final int $r8$classId;

    public f0_2(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public Modifier invoke(Modifier modifier, Composer composer, Integer changed) {
        switch ($r8$classId) {
            case 3:
                return WindowInsetsPadding_androidKt.systemBarsPadding(Modifier.Companion);
            default:
                throw new UnsupportedOperationException("f0.f0 lambda " + $r8$classId);
        }
    }
}
