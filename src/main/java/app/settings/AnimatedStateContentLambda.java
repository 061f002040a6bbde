/*
 * Picks the server block to compose for the current WelcomeStep inside an animated content scope.
 * The constructor captures two callbacks, a nullary action, two flags, a WelcomeLayout and a Flow.
 * h casts its four untyped arguments and branches on the step's ordinal, then calls serverLinks,
 * serverTabsBlock or serverCard. Each branch wraps onContent in a ConnectionAction with its own
 * index, 0 to 3. That action is kept across calls unless onContent changed or nothing was stored
 * yet.
 */
package app.settings;

import kotlinx.coroutines.flow.Flow;
import app.tellario.presentation.WelcomeStep;
import app.tellario.presentation.WelcomeLayout;

public final class AnimatedStateContentLambda implements m4.g_2 {
    public final m4.c_2 onContent;
    public final m4.a_2 primaryContent;
    public final boolean enabled;
    public final WelcomeLayout state;
    public final m4.c_2 contentSecondary;
    public final boolean visible;
    public final Flow shape;

    public AnimatedStateContentLambda(m4.c_2 transform, m4.a_2 nullaryFunction, boolean z2, WelcomeLayout welcomeLayout, m4.c_2 transform2, boolean z3, Flow launcherShape) {
        this.onContent = transform;
        this.primaryContent = nullaryFunction;
        this.enabled = z2;
        this.state = welcomeLayout;
        this.contentSecondary = transform2;
        this.visible = z3;
        this.shape = launcherShape;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        Z.m_2 animatedContentScope = (Z.m_2) obj;
        WelcomeStep connectionState = (WelcomeStep) obj2;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj3;
        ((Integer) obj4).getClass();
        n4.k_2.e(animatedContentScope, "$this$AnimatedContent");
        n4.k_2.e(connectionState, "current");
        int ordinal = connectionState.ordinal();
        // emptyMarker is what the composer's L returns when nothing was stored. Comparing to it by
        // identity is how each branch tells a first run from a reuse.
        androidx.compose.runtime.T_2 emptyMarker = androidx.compose.runtime.k_2.a;
        m4.c_2 onContent = this.onContent;
        boolean enabled = this.enabled;
        WelcomeLayout welcomeLayout = this.state;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    composer.W(1695156286);
                    composer.q(false);
                    // Any ordinal above 2 closes the group opened by W with q(false) and then
                    // throws F.e_2, so a new WelcomeStep constant fails here until it gets a
                    // branch.
                    throw new F.e_2(0);
                }
                composer.W(1695176236);
                boolean changed = composer.g(onContent);
                Object remembered = composer.L();
                // The action is only rebuilt and handed to h0 when g reports onContent as changed
                // or the slot is empty. Otherwise the same instance is passed down, so children
                // see a stable reference.
                if (changed || remembered == emptyMarker) {
                    remembered = new ConnectionAction(onContent, 3);
                    composer.h0(remembered);
                }
                m4.a_2 nullaryFunction = (m4.a_2) remembered;
                boolean z2 = this.visible;
                Flow launcherShape = this.shape;
                // Every child gets !enabled, not enabled. For example, enabled = true arrives as
                // false in serverCard's fifth argument, and the same inversion applies in the
                // other two branches.
                ComposablesKt.serverCard(nullaryFunction, this.contentSecondary, z2, launcherShape, !enabled, welcomeLayout, composer, 0);
                composer.q(false);
            } else {
                composer.W(1695166845);
                boolean changed = composer.g(onContent);
                Object remembered = composer.L();
                if (changed || remembered == emptyMarker) {
                    remembered = new ConnectionAction(onContent, 1);
                    composer.h0(remembered);
                }
                m4.a_2 nullaryFunction = (m4.a_2) remembered;
                boolean changed2 = composer.g(onContent);
                Object remembered2 = composer.L();
                if (changed2 || remembered2 == emptyMarker) {
                    remembered2 = new ConnectionAction(onContent, 2);
                    composer.h0(remembered2);
                }
                ComposablesKt.serverTabsBlock(nullaryFunction, (m4.a_2) remembered2, !enabled, welcomeLayout, composer, 0);
                composer.q(false);
            }
        } else {
            composer.W(1695157494);
            boolean changed = composer.g(onContent);
            Object remembered = composer.L();
            if (changed || remembered == emptyMarker) {
                remembered = new ConnectionAction(onContent, 0);
                composer.h0(remembered);
            }
            ComposablesKt.serverLinks((m4.a_2) remembered, this.primaryContent, !enabled, welcomeLayout, composer, 0);
            composer.q(false);
        }
        return Y3.y_2.a;
    }
}
