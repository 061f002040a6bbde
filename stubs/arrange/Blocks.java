// Stand-in for arrange.Blocks, a name the decompiled code gives the content-less Box of
// androidx.compose.foundation.layout.BoxKt (block = Box(modifier)).
package arrange;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;

public final class Blocks {
    private Blocks() {
    }

    /** Box(modifier, composer, changed). */
    public static void block(Modifier modifier, androidx.compose.runtime.n_2 composer, int changed) {
        BoxKt.Box(I0.p_2.real(modifier), composer.real(), changed);
    }
}
