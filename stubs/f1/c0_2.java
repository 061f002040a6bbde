// Stand-in for R8's f1.c0: androidx.compose.ui.layout.SubcomposeSlotReusePolicy (b = getSlotsToRetain,
// c = areCompatible). It extends the real interface, so real Compose calls reach b and c.
package f1;

import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;

public interface c0_2 extends SubcomposeSlotReusePolicy {
    void b(X.W_2 slotIds);

    boolean c(Object slotId, Object reusableSlotId);

    @Override
    default void getSlotsToRetain(SubcomposeSlotReusePolicy.SlotIdsSet slotIds) {
        b(new X.W_2(slotIds));
    }

    @Override
    default boolean areCompatible(Object slotId, Object reusableSlotId) {
        return c(slotId, reusableSlotId);
    }
}
