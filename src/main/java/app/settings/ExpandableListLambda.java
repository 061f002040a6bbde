/*
 * Builds a list item that shows and hides a spaced list through an animated-visibility call, in
 * two stages chosen by kind. Kind 0 is the lazy-list item body. It reads expandedState and passes
 * its value, an enter transition built from 180 and an exit transition built from 140 to
 * androidx.compose.animation.a_2.d. The content of that call is a kind-1 instance carrying the
 * same items, model, onDismiss and both states. Kind 1 remembers a ConfigBuildLambda over those
 * five values and hands it to t2.D_2.e with a spacing of 10.
 */
package app.settings;

import java.util.ArrayList;

public final class ExpandableListLambda implements m4.f_2 {
    public final int kind;
    public final androidx.compose.runtime.X_2 expandedState;
    public final ArrayList items;
    public final HomeSource model;
    public final m4.c_2 onDismiss;
    public final androidx.compose.runtime.X_2 state;

    /**
     * Kind-0 constructor. It takes the expanded state first, while the kind-1 constructor takes it
     * fourth, so swapping the two state arguments at a call site silently swaps the states.
     */
    public ExpandableListLambda(androidx.compose.runtime.X_2 state, ArrayList arrayList, HomeSource homeSource, m4.c_2 transform, androidx.compose.runtime.X_2 state2) {
        this.kind = 0;
        this.expandedState = state;
        this.items = arrayList;
        this.model = homeSource;
        this.onDismiss = transform;
        this.state = state2;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        Y3.y_2 unit = Y3.y_2.a;
        switch (this.kind) {
            case 0: {
                g0.c_2 lazyItemScope = (g0.c_2) obj;
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj2;
                int intValue = (Integer) obj3;
                n4.k_2.e(lazyItemScope, "$this$item");
                // O gets the low bit of intValue and whether the 0x11 bits differ from 16. For
                // example, 16 gives false and 17 gives true. When O returns false only R is called
                // and nothing else is composed.
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    androidx.compose.runtime.X_2 expanded = this.expandedState;
                    // The visibility is the current Boolean in expandedState, so a change to that
                    // state is what shows or hides the nested content.
                    boolean visible = (Boolean) expanded.getValue();
                    Z.P_2 enterTransition = Z.K_2.c(a0.e_2.m(180, 0, null, 6), 2);
                    Z.Q_2 exitTransition = Z.K_2.d(a0.e_2.m(140, 0, null, 6), 2);
                    ArrayList arrayList = this.items;
                    HomeSource homeSource = this.model;
                    androidx.compose.runtime.X_2 state2 = this.state;
                    // The nested ExpandableListLambda uses the five-argument kind-1 constructor,
                    // so its i runs the default branch below. 200064 and 18 are passed on
                    // unchanged.
                    androidx.compose.animation.a_2.d(visible, null, enterTransition, exitTransition, null, E0.h_2.e(-676558418, new ExpandableListLambda(arrayList, homeSource, this.onDismiss, expanded, state2), composer), composer, 200064, 18);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                Z.x_2 animatedVisibilityScope = (Z.x_2) obj;
                androidx.compose.runtime.n_2 composer2 = (androidx.compose.runtime.n_2) obj2;
                ((Integer) obj3).getClass();
                n4.k_2.e(animatedVisibilityScope, "$this$AnimatedVisibility");
                f0.c_2 arrangementTop = f0.k_2.a;
                f0.h_2 spacing = new f0.h_2(10);
                ArrayList arrayList = this.items;
                // The change checks are combined with the non-short-circuit |, so all five i/g
                // calls run on every pass in a fixed order, even after one already reports a
                // change.
                boolean changed = composer2.i(arrayList);
                HomeSource homeSource = this.model;
                boolean changed2 = changed | composer2.i(homeSource);
                m4.c_2 transform = this.onDismiss;
                boolean changed3 = changed2 | composer2.g(transform);
                androidx.compose.runtime.X_2 expanded = this.expandedState;
                boolean changed4 = changed3 | composer2.g(expanded);
                androidx.compose.runtime.X_2 state2 = this.state;
                boolean changed5 = changed4 | composer2.g(state2);
                Object remembered = composer2.L();
                if (changed5 || remembered == androidx.compose.runtime.k_2.a) {
                    // ConfigBuildLambda case 0 (the source row) receives the same five values. It is rebuilt when
                    // any of them changed or nothing was stored.
                    ConfigBuildLambda listContent = new ConfigBuildLambda(arrayList, homeSource, transform, expanded, state2, 0);
                    composer2.h0(listContent);
                    remembered = listContent;
                }
                // The remembered ConfigBuildLambda goes in as the m4.c_2 argument, and the 10-unit
                // spacing as the fourth argument. The other arguments stay at null or false, with
                // 24576 and 239 passed as given.
                t2.D_2.e(null, null, null, spacing, null, null, false, (m4.c_2) remembered, composer2, 24576, 239);
                return unit;
            }
        }
    }

    public ExpandableListLambda(ArrayList arrayList, HomeSource homeSource, m4.c_2 transform, androidx.compose.runtime.X_2 state, androidx.compose.runtime.X_2 state2) {
        this.kind = 1;
        this.items = arrayList;
        this.model = homeSource;
        this.onDismiss = transform;
        this.expandedState = state;
        this.state = state2;
    }
}
