/*
 * Looks up the offer at the given index in $items and renders it with offerCard, passing $onOpen
 * along. It first builds dirty bits from the scope and the index, then decides whether to draw or
 * skip.
 */
package app.settings;

import app.cache.RecommendedVpnOffer;
import java.util.List;

// Lazy list item content that renders one offer card per index.
public final class ItemContent extends n4.l_2 implements m4.g_2 {
    public final List $items;
    public final m4.f_2 $onOpen;

    public ItemContent(List items, m4.f_2 onOpen) {
        super(4);
        this.$items = items;
        this.$onOpen = onOpen;
    }

    @Override
    public final Object h(Object scope, Object index, Object composerArg, Object changedArg) {
        int dirty;
        g0.c_2 itemScope = (g0.c_2) scope;
        int itemIndex = ((Number) index).intValue();
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 6) == 0) {
            dirty = (composer.g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.e(itemIndex) ? 32 : 16;
        }
        // For changed = 0 with g and e both false, dirty = 2 | 16 = 18 and 18 & 147 = 18, so the
        // card is drawn. With changed = 146, both checks are skipped and 146 & 147 = 146, so the
        // card is skipped only if composer.B() is true.
        if ((dirty & 147) != 146 || !composer.B()) {
            // An index outside $items throws IndexOutOfBoundsException, and an element that is not
            // a RecommendedVpnOffer throws ClassCastException.
            RecommendedVpnOffer recommendedVpnOffer = (RecommendedVpnOffer) this.$items.get(itemIndex);
            composer.W(1945728790);
            OffersScreenKt.offerCard(recommendedVpnOffer, this.$onOpen, composer, 0);
            composer.q(false);
        } else {
            composer.R();
        }
        return Y3.y_2.a;
    }
}
