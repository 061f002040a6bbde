/*
 * Supplies leading icon content for two kinds of row, with kind choosing which. Kind 0 shows the
 * icon from s0.b_2.l(), labelled by the auto_pick string. Any other kind shows a delete icon that
 * is built from path data and cached in the static s0.b_2.c_3. Both branches read the second
 * argument as an int flag word, draw only when composer.O accepts it and otherwise call
 * composer.R(). Both apply the same modifier chain with 10 and 18 and take their tint from colors.
 */
package app.settings;

import app.dallavex.android.R;

public final class IconLambda implements m4.e_2 {
    public final int kind;
    public final TellarioColors colors;
    public IconLambda(TellarioColors colors, int kind) {
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Y3.y_2 unit = Y3.y_2.a;
        I0.m_2 modifier = I0.m_2.a;
        TellarioColors colors = this.colors;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                int intValue = ((Number) obj2).intValue();
                // The second argument to O is false only when the low two bits equal 2 (for
                // example 2 or 6) and true for 0, 1 or 3; the first argument passes just the
                // lowest bit.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    V0.f_2 copy = s0.b_2.l();
                    String description = Z3.q_2.b0(R.string.auto_pick, composer);
                    long tint = colors.iconTint;
                    // The modifier chain starts from I0.m_2.a and goes through a_2.g with 10, then
                    // c_2.j with 18. The delete branch repeats the chain exactly, so both icons
                    // are given the same modifier.
                    v0.B_2.a(copy, description, androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.g(modifier, 10), 18), tint, composer, 384, 0);
                } else {
                    composer.R();
                }
                return unit;
            default:
                androidx.compose.runtime.n_2 composer2 = (androidx.compose.runtime.n_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // the icon is built once and cached
                    V0.f_2 deleteIcon = s0.b_2.c_3;
                    // Once s0.b_2.c_3 holds a vector, later calls reuse it and skip all the path
                    // code. The first call that finds the field null builds the vector and stores
                    // it.
                    if (deleteIcon == null) {
                        // The name and the four 24.0f values give the builder a 24-unit box, and
                        // every coordinate in the path below lies inside that box.
                        V0.e_2 builder = new V0.e_2("Rounded.DeleteOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = V0.G_2.a;
                        P0.N_2 fill = new P0.N_2(P0.p_2.b);
                        // The path starts at (6, 19) and is split into three groups, each ending
                        // with path.f(). The groups reach the builder together as path.R, with a
                        // single fill.
                        E.E0_2 path = c.b_2.b(6.0f, 19.0f);
                        path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.m(8.0f);
                        path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.n(18.0f, 9.0f);
                        path.i(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.n(8.0f, 7.0f);
                        path.i(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.y(10.0f);
                        path.f();
                        path.p(9.0f, 9.0f);
                        path.m(6.0f);
                        path.i(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        path.y(8.0f);
                        path.i(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        path.n(9.0f, 19.0f);
                        path.i(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        path.y(-8.0f);
                        path.i(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        path.f();
                        path.p(15.5f, 4.0f);
                        path.o(-0.71f, -0.71f);
                        path.i(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f);
                        path.n(9.91f, 3.0f);
                        path.i(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f);
                        path.n(8.5f, 4.0f);
                        path.n(6.0f, 4.0f);
                        path.i(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.t(0.45f, 1.0f, 1.0f, 1.0f);
                        path.m(12.0f);
                        path.i(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.t(-0.45f, -1.0f, -1.0f, -1.0f);
                        path.m(-2.5f);
                        path.f();
                        V0.e_2.a(builder, path.R, fill);
                        deleteIcon = builder.b();
                        // The vector is stored here, so the next composition finds it in
                        // s0.b_2.c_3 instead of rebuilding it.
                        s0.b_2.c_3 = deleteIcon;
                    }
                    // This content description comes from a numeric resource id passed straight to
                    // Z3.q_2.b0, not from an R constant as in the first branch.
                    String description2 = Z3.q_2.b0(2131689806, composer2);
                    // The delete icon uses its own deleteIconTint rather than iconTint, so the two
                    // kinds can be coloured independently.
                    long tint2 = colors.deleteIconTint;
                    v0.B_2.a(deleteIcon, description2, androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.g(modifier, 10), 18), tint2, composer2, 384, 0);
                } else {
                    composer2.R();
                }
                return unit;
        }
    }
}
