/*
 * Puts seven unrelated two-argument functions behind one kind switch: a text label, a key for
 * provider catalog rows, three calls forwarded to ComposeUi, a string join and a fold step over c4
 * values. Each case casts its arguments to its own types, so the kind given at construction
 * decides what a caller must pass.
 */
package app.settings;

import app.dallavex.android.data.model.ProviderCatalogRow;

public final class HomeMiscLambda implements m4.e_2 {
    public final int kind;

    public HomeMiscLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                androidx.compose.runtime.n_2 $composer = (androidx.compose.runtime.n_2) obj;
                int $changed = (Integer) obj2;
                // With $changed 2, 2 & 3 = 2 makes the second argument false; 3 or 0 makes it
                // true, and the label is drawn only when O accepts.
                if ($composer.O($changed & 1, ($changed & 3) != 2)) {
                    v0.U0_2.b(Z3.q_2.b0(2131689522, $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.R();
                }
                return Y3.y_2.a;
            case 1:
                ((Integer) obj).intValue();
                ProviderCatalogRow row = (ProviderCatalogRow) obj2;
                n4.k_2.e(row, "row");
                // The Integer argument is discarded. Keys are "endpoint-" plus the server id, or
                // "group-" plus subscription id, "-" and identity hash; subscription 7 with hash
                // ab gives group-7-ab. Any other row type throws F.e_2.
                if (row instanceof ProviderCatalogRow.Endpoint) {
                    String str2 = "endpoint-" + ((ProviderCatalogRow.Endpoint) row).getServer().getId();
                    return str2;
                } else if (row instanceof ProviderCatalogRow.ProviderGroup) {
                    String str = "group-" + ((ProviderCatalogRow.ProviderGroup) row).getGroup().getSubscriptionId() + "-" + ((ProviderCatalogRow.ProviderGroup) row).getGroup().getProviderIdentitySha256();
                    return str;
                } else {
                    throw new F.e_2(0);
                }
            case 2:
                androidx.compose.runtime.n_2 $composer2 = (androidx.compose.runtime.n_2) obj;
                ((Integer) obj2).getClass();
                ComposeUi.SectionHeader(androidx.compose.runtime.b_2.D(1), $composer2);
                return Y3.y_2.a;
            case 3:
                androidx.compose.runtime.n_2 $composer3 = (androidx.compose.runtime.n_2) obj;
                ((Integer) obj2).getClass();
                ComposeUi.SectionFooter(androidx.compose.runtime.b_2.D(1), $composer3);
                return Y3.y_2.a;
            case 4:
                androidx.compose.runtime.n_2 $composer4 = (androidx.compose.runtime.n_2) obj;
                ((Integer) obj2).getClass();
                ComposeUi.Placeholder(androidx.compose.runtime.b_2.D(1), $composer4);
                return Y3.y_2.a;
            case 5:
                String acc = (String) obj;
                c4.f_2 contextElement = (c4.f_2) obj2;
                n4.k_2.e(acc, "acc");
                n4.k_2.e(contextElement, "element");
                // An empty accumulator yields just the element's string, so folding A and B from
                // an empty string gives "A" and then "A, B", with no leading separator.
                if (acc.length() == 0) {
                    return contextElement.toString();
                }
                return acc + ", " + contextElement;
            default:
                c4.h_2 acc2 = (c4.h_2) obj;
                c4.f_2 element = (c4.f_2) obj2;
                n4.k_2.e(acc2, "acc");
                n4.k_2.e(element, "element");
                // What acc2.w with the element's key returns decides the shape: c4.i_2.Q means the
                // element alone is returned. Otherwise any entry found under c4.d_2.Q becomes the
                // first argument of the outer c4.b_2.
                c4.h_2 minusKey = acc2.w(element.getKey());
                c4.i_2 emptyContext = c4.i_2.Q;
                if (minusKey == emptyContext) {
                    return element;
                }
                c4.d_2 key = c4.d_2.Q;
                c4.e_2 contextEntry = (c4.e_2) minusKey.E(key);
                // Without that entry, the element is paired with the remainder directly.
                if (contextEntry == null) {
                    return new c4.b_2(element, minusKey);
                }
                c4.h_2 left = minusKey.w(key);
                // When w with that key gives c4.i_2.Q, only the entry and the element are left, so
                // one pair is enough.
                if (left == emptyContext) {
                    return new c4.b_2(contextEntry, element);
                }
                return new c4.b_2(contextEntry, new c4.b_2(element, left));
        }
    }

    // the first argument is not used
    public HomeMiscLambda(int ignored, int kind) {
        this.kind = kind;
    }
}
