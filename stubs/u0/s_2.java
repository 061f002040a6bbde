// Stand-in for R8's u0.s: androidx.compose.material.ripple.RippleIndicationInstance (e = addRipple,
// g = removeRipple, Q = its state layer, private in the library and reached by reflection). Holds
// the real instance.
package u0;

import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.material.ripple.RippleIndicationInstance;
import kotlinx.coroutines.CoroutineScope;

public final class s_2 {
    public final RippleIndicationInstance real;
    /** The real instance's state layer (final in the library, so read once). */
    public final StateLayerHandle Q;

    public s_2(RippleIndicationInstance real) {
        this.real = real;
        this.Q = stateLayerOf(real);
    }

    public void e(PressInteraction.Press interaction, CoroutineScope scope) {
        real.addRipple(interaction, scope);
    }

    public void g(PressInteraction.Press interaction) {
        real.removeRipple(interaction);
    }

    private static StateLayerHandle stateLayerOf(RippleIndicationInstance real) {
        try {
            java.lang.reflect.Field field = RippleIndicationInstance.class.getDeclaredField("stateLayer");
            field.setAccessible(true);
            return new StateLayerHandle(field.get(real));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
