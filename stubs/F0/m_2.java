// Stand-in for R8's F0.m: androidx.compose.runtime.saveable.SaveableStateRegistryKt
// (a = LocalSaveableStateRegistry).
package F0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

public final class m_2 {
    private m_2() {
    }

    public static final ProvidableCompositionLocal<SaveableStateRegistry> a = SaveableStateRegistryKt.getLocalSaveableStateRegistry();
}
