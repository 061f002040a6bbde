/*
 * Stores a provider list, the selected id, a listState of modifier type and a selection callback.
 * It reissues ComposeUi.ProviderListView with these values each time k runs with a composer.
 */
package app.settings;

import java.util.List;

public final class ProviderListContent implements m4.e_2 {
    public final List items;
    public final String selectedId;
    public final I0.p_2 listState;
    public final m4.c_2 onSelect;
    public final int changedBits;
    public final int defaultBits;

    public ProviderListContent(List items, String selectedId, I0.p_2 listState, m4.c_2 onSelect,
            int changedBits, int defaultBits) {
        this.items = items;
        this.selectedId = selectedId;
        this.listState = listState;
        this.onSelect = onSelect;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        // changedBits | 1 forces the lowest bit on before b_2.D, so 0 becomes 1 and 4 becomes 5.
        int changed = androidx.compose.runtime.b_2.D(this.changedBits | 1);
        List list = this.items;
        m4.c_2 onSelect = this.onSelect;
        int defaultBits = this.defaultBits;
        ComposeUi.ProviderListView(list, this.selectedId, this.listState, onSelect, composer,
                changed, defaultBits);
        return Y3.y_2.a;
    }
}
