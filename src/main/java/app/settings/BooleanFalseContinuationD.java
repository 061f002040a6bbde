package app.settings;

import java.util.List;

/**
 * One source of the source picker's row (LazyRow items): the source at the index, highlighted when
 * it is the selected one; a click hands its key on and closes the picker (DeferredAction kind 1).
 */
public final class BooleanFalseContinuationD implements m4.g_2 {
    public final List items;
    public final HomeSource selected;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final androidx.compose.runtime.X_2 openState;

    public BooleanFalseContinuationD(List items, HomeSource selected, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.X_2 openState) {
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
        this.openState = openState;
    }

    @Override
    public final Object h(Object scope, Object indexObj, Object composerObj, Object changedObj) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObj;
        int index = ((Number) indexObj).intValue();
        int changed = (Integer) changedObj;
        if (composer.O(changed & 1, (changed & 147) != 146)) {
            HomeSource source = (HomeSource) this.items.get(index);
            boolean invalid = composer.g(this.onSelect) | composer.i(source) | composer.g(this.openState);
            Object onClick = composer.L();
            if (invalid || onClick == androidx.compose.runtime.k_2.a) {
                onClick = new DeferredAction((m4.c_2) this.onSelect, source, this.openState, 1);
                composer.h0(onClick);
            }
            TellarioComponentsKt.SourceRow(source, source.equals(this.selected), (m4.a_2) onClick, composer, 0);
        } else {
            composer.R();
        }
        return Y3.y_2.a;
    }
}
