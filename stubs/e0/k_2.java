// Stand-in for R8's e0.k: androidx.compose.foundation.interaction.InteractionSource. of() gives a
// real source this type (itself when it already is one, else a view that hands on to it).
package e0;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.InteractionSource;
import kotlinx.coroutines.flow.Flow;

public interface k_2 extends InteractionSource {
    static k_2 of(InteractionSource source) {
        if (source == null || source instanceof k_2) {
            return (k_2) source;
        }
        return new k_2() {
            @Override
            public Flow<Interaction> getInteractions() {
                return source.getInteractions();
            }

            @Override
            public boolean equals(Object other) {
                return other == this || source.equals(other);
            }

            @Override
            public int hashCode() {
                return source.hashCode();
            }
        };
    }
}
