// Stand-in for R8's androidx.compose.runtime.V0: androidx.compose.runtime.StaticProvidableCompositionLocal
// (staticCompositionLocalOf); holds the real local.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class V0_2 extends i0_2 {
    /** StaticProvidableCompositionLocal(defaultFactory). */
    public V0_2(Function0<?> defaultFactory) {
        super(new StaticProvidableCompositionLocal<Object>(defaultFactory));
    }

    private V0_2(ProvidableCompositionLocal<?> real) {
        super(real);
    }

    /** A stand-in holding the given real local (for real locals that the code types as V0_2). */
    public static V0_2 of(ProvidableCompositionLocal<?> local) {
        return local == null ? null : new V0_2(local);
    }
}
