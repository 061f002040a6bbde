/*
 * Hands the scope the offer count and an item lambda that draws the offer at each index with
 * offerCard and the shared onLinkClick.
 */
package app.lists;

import app.cache.RecommendedVpnOffer;
import app.settings.OffersScreenKt;

import java.util.List;

/**
 * The offers dialog's list (SubscriptionListContent mode 1, kind 2): one offer card per offer,
 * each handing its link clicks to onLinkClick.
 */
public final class SubscriptionListItems implements m4.c_2 {
    public final List offers;
    public final m4.f_2 onLinkClick;
    public final int kind;

    public SubscriptionListItems(List offers, m4.f_2 onLinkClick, int kind) {
        this.offers = offers;
        this.onLinkClick = onLinkClick;
        this.kind = kind;
    }

    @Override
    public final Object o(Object scopeObj) {
        g0.f_2 scope = (g0.f_2) scopeObj;
        // Copied to locals so that the item lambda captures these two values rather than this.
        List offers = this.offers;
        m4.f_2 onLinkClick = this.onLinkClick;
        scope.k(offers.size(), null, null, new E0.g_2(-1372804417, (m4.g_2) (itemScope, index, composer, changed) -> {
            // The index arrives boxed and is unboxed through Number, and an element that is not a
            // RecommendedVpnOffer throws ClassCastException.
            OffersScreenKt.offerCard((RecommendedVpnOffer) offers.get(((Number) index).intValue()), onLinkClick, (androidx.compose.runtime.n_2) composer, 0);
            return Y3.y_2.a;
        }, true));
        return Y3.y_2.a;
    }
}
