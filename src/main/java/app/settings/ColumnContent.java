/*
 * Composable lambda body with two behaviours, chosen by the variant that the constructor fixes:
 * the four-argument constructor gives 0 and the five-argument one gives 1. Variant 0 builds a
 * column inline and emits ActionHeader and then offersPanel from the four shared fields. Variant 1
 * hands the same four fields to ServerComponentsKt.SourceTabs. Both return Y3.y_2.a.
 */
package app.settings;

import app.core.DebugFormat;
import java.util.List;

public final class ColumnContent implements m4.e_2 {
    public final int variant;
    public final m4.c_2 $onAction;
    public final boolean $connected;
    public final B4.C_2 $state;
    public final List $items;

    public ColumnContent(m4.c_2 onAction, boolean connected, B4.C_2 state, List items) {
        this.variant = 0;
        this.$onAction = onAction;
        this.$connected = connected;
        this.$state = state;
        this.$items = items;
    }

    public ColumnContent(m4.c_2 onAction, boolean connected, B4.C_2 state, List items, int changed) {
        this.variant = 1;
        this.$onAction = onAction;
        this.$connected = connected;
        this.$state = state;
        this.$items = items;
    }

    @Override
    public final Object k(Object obj, Object changedArg) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                // A null changedArg throws NullPointerException here when it is unboxed.
                int changed = (Integer) changedArg;
                // The column is emitted only when composer.O returns true. For example, changed =
                // 2 gives O(0, false) and changed = 3 gives O(1, true).
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    I0.p_2 modifier = androidx.compose.foundation.layout.a_2.g(I0.m_2.a, 15);
                    f0.c_2 defaultArrangement = f0.k_2.a;
                    float spacing = Dimens.columnSpacing;
                    // Child spacing is taken from Dimens.columnSpacing when the measure policy is
                    // built.
                    f0.w_2 measurePolicy = f0.v_2.a(new f0.h_2(spacing), I0.c_2.c0, composer, 0);
                    int keyHash = composer.P;
                    androidx.compose.runtime.f0_2 localMap = composer.m();
                    I0.p_2 materialized = I0.a_2.c(modifier, composer);
                    h1.j.P.getClass();
                    h1.y_2 nodeFactory = h1.i_2.b;
                    // Column node: create it while inserting, otherwise reuse the existing one.
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    androidx.compose.runtime.b_2.B(composer, measurePolicy, h1.i_2.e);
                    androidx.compose.runtime.b_2.B(composer, localMap, h1.i_2.d);
                    h1.h_2 setKeyHash = h1.i_2.f;
                    // The key hash is applied when inserting. Otherwise it is applied only if
                    // n4.k_2.a returns false for the value from composer.L and keyHash.
                    if (composer.O || !n4.k_2.a(composer.L(), keyHash)) {
                        DebugFormat.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    androidx.compose.runtime.b_2.B(composer, materialized, h1.i_2.c);
                    // The header is emitted before offersPanel, so it sits above the offers in the
                    // column.
                    ComposeUi.ActionHeader(this.$onAction, null, false, this.$connected, this.$state, composer, 0, 6);
                    OffersScreenKt.offersPanel(this.$items, null, composer, 0);
                    composer.q(true);
                } else {
                    // When O returns false, neither child is emitted on this pass and only
                    // composer.R is called.
                    composer.R();
                }
                return Y3.y_2.a;
            }
            default: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                ((Integer) changedArg).getClass();
                // The caller's changed bits are not used: changedArg is only cast to Integer, and
                // a null throws NullPointerException. SourceTabs receives the value from b_2.D(1)
                // instead.
                int updatedChanged = androidx.compose.runtime.b_2.D(1);
                ServerComponentsKt.SourceTabs(this.$onAction, this.$connected, this.$state, this.$items, composer, updatedChanged);
                return Y3.y_2.a;
            }
        }
    }
}
