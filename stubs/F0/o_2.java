// Stand-in for R8's F0.o: androidx.compose.runtime.saveable.SaverKt (a = the auto saver).
package F0;

import androidx.compose.runtime.saveable.SaverKt;

public final class o_2 {
    private o_2() {
    }

    public static final m0.v_2 a = new m0.v_2(SaverKt.autoSaver());
}
