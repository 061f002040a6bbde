/*
 * Selects one of thirteen small composable bodies by the kind fixed at construction: text labels
 * for two text buttons and two buttons, an identical element built from I0.m_2.a and 92 for list
 * items, and a list placeholder. Each call of i unpacks a receiver, a composer and a change mask
 * and passes the receiver to n4.k_2.e with its receiver name. It then either draws or calls R on
 * the composer, depending on what O returns for the mask. Every path returns Y3.y_2.a.
 */
package app.settings;

public final class ButtonLabelLambda implements m4.f_2 {
    /**
     * Picks the case in i: 0 to 11 have their own bodies, and every other value, negatives
     * included, falls to default and shows the second Button label.
     */
    public final int kind;

    public ButtonLabelLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        // The receiver cast must match the kind: 0, 1, 11 and default expect an f0.V_2 and the
        // rest expect a g0.c_2, so a lambda of the wrong kind fails with ClassCastException on the
        // first line of its case.
        switch (kind) {
            case 0:
                f0.V_2 TextButton = (f0.V_2) obj;
                androidx.compose.runtime.n_2 $this$shouldExecute = (androidx.compose.runtime.n_2) obj2;
                int $changed = (Integer) obj3;
                n4.k_2.e(TextButton, "$this$TextButton");
                // O gets the mask's low bit and whether bits 0 and 4 together differ from bit 4
                // alone; a mask of 16 gives 16 & 17 = 16, so the second argument is false, while
                // 17 or 0 makes it true. When O returns false, nothing is drawn and R is called
                // instead.
                if ($this$shouldExecute.O($changed & 1, ($changed & 17) != 16)) {
                    // The label string comes from Z3.q_2.b0 with a resource id and the same
                    // composer, then goes to v0.U0_2.b with the same remaining arguments that all
                    // four label cases use.
                    v0.U0_2.b(Z3.q_2.b0(2131689503, $this$shouldExecute), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $this$shouldExecute, 0, 0, 131070);
                } else {
                    $this$shouldExecute.R();
                }
                return Y3.y_2.a;
            case 1:
                f0.V_2 TextButton2 = (f0.V_2) obj;
                androidx.compose.runtime.n_2 $this$shouldExecute2 = (androidx.compose.runtime.n_2) obj2;
                int $changed2 = (Integer) obj3;
                n4.k_2.e(TextButton2, "$this$TextButton");
                // Same as kind 0 except for the resource id that is read.
                if ($this$shouldExecute2.O($changed2 & 1, ($changed2 & 17) != 16)) {
                    v0.U0_2.b(Z3.q_2.b0(2131689501, $this$shouldExecute2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $this$shouldExecute2, 0, 0, 131070);
                } else {
                    $this$shouldExecute2.R();
                }
                return Y3.y_2.a;
            case 2:
                g0.c_2 item = (g0.c_2) obj;
                androidx.compose.runtime.n_2 $this$shouldExecute3 = (androidx.compose.runtime.n_2) obj2;
                int $changed3 = (Integer) obj3;
                n4.k_2.e(item, "$this$item");
                if ($this$shouldExecute3.O($changed3 & 1, ($changed3 & 17) != 16)) {
                    // The element passed to f0.d_2.b comes from I0.m_2.a with 92; kinds 2, 3, 4,
                    // 6, 7, 8, 9 and 10 each repeat this body, so a change to one has to be copied
                    // to the others.
                    f0.d_2.b(androidx.compose.foundation.layout.c_2.d(I0.m_2.a, 92), $this$shouldExecute3);
                } else {
                    $this$shouldExecute3.R();
                }
                return Y3.y_2.a;
            case 3:
                g0.c_2 item2 = (g0.c_2) obj;
                androidx.compose.runtime.n_2 $this$shouldExecute4 = (androidx.compose.runtime.n_2) obj2;
                int $changed4 = (Integer) obj3;
                n4.k_2.e(item2, "$this$item");
                if ($this$shouldExecute4.O($changed4 & 1, ($changed4 & 17) != 16)) {
                    f0.d_2.b(androidx.compose.foundation.layout.c_2.d(I0.m_2.a, 92), $this$shouldExecute4);
                } else {
                    $this$shouldExecute4.R();
                }
                return Y3.y_2.a;
            case 4:
                g0.c_2 item3 = (g0.c_2) obj;
                androidx.compose.runtime.n_2 $this$shouldExecute5 = (androidx.compose.runtime.n_2) obj2;
                int $changed5 = (Integer) obj3;
                n4.k_2.e(item3, "$this$item");
                if ($this$shouldExecute5.O($changed5 & 1, ($changed5 & 17) != 16)) {
                    f0.d_2.b(androidx.compose.foundation.layout.c_2.d(I0.m_2.a, 92), $this$shouldExecute5);
                } else {
                    $this$shouldExecute5.R();
                }
                return Y3.y_2.a;
            case 5:
                g0.c_2 item4 = (g0.c_2) obj;
                androidx.compose.runtime.n_2 $this$shouldExecute6 = (androidx.compose.runtime.n_2) obj2;
                int $changed6 = (Integer) obj3;
                n4.k_2.e(item4, "$this$item");
                if ($this$shouldExecute6.O($changed6 & 1, ($changed6 & 17) != 16)) {
                    // Kind 5 is the only item case that draws ComposeUi.Placeholder, and it passes
                    // a fixed flag word of 0 rather than one derived from $changed6.
                    ComposeUi.Placeholder(0, $this$shouldExecute6);
                } else {
                    $this$shouldExecute6.R();
                }
                return Y3.y_2.a;
            case 6:
                g0.c_2 item5 = (g0.c_2) obj;
                androidx.compose.runtime.n_2 $this$shouldExecute7 = (androidx.compose.runtime.n_2) obj2;
                int $changed7 = (Integer) obj3;
                n4.k_2.e(item5, "$this$item");
                if ($this$shouldExecute7.O($changed7 & 1, ($changed7 & 17) != 16)) {
                    f0.d_2.b(androidx.compose.foundation.layout.c_2.d(I0.m_2.a, 92), $this$shouldExecute7);
                } else {
                    $this$shouldExecute7.R();
                }
                return Y3.y_2.a;
            case 7:
                g0.c_2 item6 = (g0.c_2) obj;
                androidx.compose.runtime.n_2 $this$shouldExecute8 = (androidx.compose.runtime.n_2) obj2;
                int $changed8 = (Integer) obj3;
                n4.k_2.e(item6, "$this$item");
                if ($this$shouldExecute8.O($changed8 & 1, ($changed8 & 17) != 16)) {
                    f0.d_2.b(androidx.compose.foundation.layout.c_2.d(I0.m_2.a, 92), $this$shouldExecute8);
                } else {
                    $this$shouldExecute8.R();
                }
                return Y3.y_2.a;
            case 8:
                g0.c_2 item7 = (g0.c_2) obj;
                androidx.compose.runtime.n_2 $this$shouldExecute9 = (androidx.compose.runtime.n_2) obj2;
                int $changed9 = (Integer) obj3;
                n4.k_2.e(item7, "$this$item");
                if ($this$shouldExecute9.O($changed9 & 1, ($changed9 & 17) != 16)) {
                    f0.d_2.b(androidx.compose.foundation.layout.c_2.d(I0.m_2.a, 92), $this$shouldExecute9);
                } else {
                    $this$shouldExecute9.R();
                }
                return Y3.y_2.a;
            case 9:
                g0.c_2 item8 = (g0.c_2) obj;
                androidx.compose.runtime.n_2 $this$shouldExecute10 = (androidx.compose.runtime.n_2) obj2;
                int $changed10 = (Integer) obj3;
                n4.k_2.e(item8, "$this$item");
                if ($this$shouldExecute10.O($changed10 & 1, ($changed10 & 17) != 16)) {
                    f0.d_2.b(androidx.compose.foundation.layout.c_2.d(I0.m_2.a, 92), $this$shouldExecute10);
                } else {
                    $this$shouldExecute10.R();
                }
                return Y3.y_2.a;
            case 10:
                g0.c_2 item9 = (g0.c_2) obj;
                androidx.compose.runtime.n_2 $this$shouldExecute11 = (androidx.compose.runtime.n_2) obj2;
                int $changed11 = (Integer) obj3;
                n4.k_2.e(item9, "$this$item");
                if ($this$shouldExecute11.O($changed11 & 1, ($changed11 & 17) != 16)) {
                    f0.d_2.b(androidx.compose.foundation.layout.c_2.d(I0.m_2.a, 92), $this$shouldExecute11);
                } else {
                    $this$shouldExecute11.R();
                }
                return Y3.y_2.a;
            case 11:
                f0.V_2 Button = (f0.V_2) obj;
                androidx.compose.runtime.n_2 $this$shouldExecute12 = (androidx.compose.runtime.n_2) obj2;
                int $changed12 = (Integer) obj3;
                n4.k_2.e(Button, "$this$Button");
                // Kind 11 and default are the Button-receiver forms of the label cases and use the
                // same 17/16 mask test as the item cases.
                if ($this$shouldExecute12.O($changed12 & 1, ($changed12 & 17) != 16)) {
                    v0.U0_2.b(Z3.q_2.b0(2131689743, $this$shouldExecute12), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $this$shouldExecute12, 0, 0, 131070);
                } else {
                    $this$shouldExecute12.R();
                }
                return Y3.y_2.a;
            default:
                f0.V_2 Button2 = (f0.V_2) obj;
                androidx.compose.runtime.n_2 $this$shouldExecute13 = (androidx.compose.runtime.n_2) obj2;
                int $changed13 = (Integer) obj3;
                n4.k_2.e(Button2, "$this$Button");
                if ($this$shouldExecute13.O($changed13 & 1, ($changed13 & 17) != 16)) {
                    // Shares its body with kind 11 except for the resource id.
                    v0.U0_2.b(Z3.q_2.b0(2131689742, $this$shouldExecute13), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $this$shouldExecute13, 0, 0, 131070);
                } else {
                    $this$shouldExecute13.R();
                }
                return Y3.y_2.a;
        }
    }
}
