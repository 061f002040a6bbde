// Stand-in for R8's X.W: androidx.compose.ui.layout.SubcomposeSlotReusePolicy.SlotIdsSet (final in
// the library, so this holds the real set; iterator() hands on to its iterator, remove included).
package X;

import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;

public final class W_2 {
    public final SubcomposeSlotReusePolicy.SlotIdsSet real;

    public W_2(SubcomposeSlotReusePolicy.SlotIdsSet real) {
        this.real = real;
    }

    public C0.c_2 iterator() {
        return new C0.c_2(real.iterator());
    }
}
