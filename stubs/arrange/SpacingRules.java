// Stand-in for arrange.SpacingRules, a name the decompiled code gives R8's f0.k:
// androidx.compose.foundation.layout.Arrangement (DEFAULT = Arrangement.Start, Row's default).
package arrange;

import androidx.compose.foundation.layout.Arrangement;

public final class SpacingRules {
    /** Arrangement.Start. */
    public static final SpacingRule DEFAULT = SpacingRule.of(Arrangement.INSTANCE.getStart());

    private SpacingRules() {
    }
}
