/*
 * Builds the welcome screen inside a constraints scope. It first picks one of two WelcomeLayout
 * size sets from the available width and the text scale, then optionally paints a color
 * background. Next it emits a header row holding a three-step indicator and a card wired to
 * onBack. Last comes an animated content area keyed on selectedTab, whose
 * AnimatedStateContentLambda body receives the chosen layout along with the tab, close, retry,
 * header and navigation inputs.
 */
package app.settings;



import app.media.util.SharedHelpers;
import kotlinx.coroutines.flow.Flow;
import app.tellario.presentation.WelcomeStep;
import app.tellario.presentation.WelcomeLayout;
import arrange.Blocks;
import arrange.ConstraintsScope;
import arrange.FixedSpacing;
import arrange.RowDefaults;
import arrange.RowPolicies;
import arrange.RowPolicy;
import arrange.SpacingRules;
import checks.Checks;
import colors.ColorValues;
import kotlin.Unit;
import subscription.ContentModifier;
import lambdas.LambdaFactory;
import locals.UiLocals;
import metrics.ScreenMetrics;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import shapes.CornerShape;
import shapes.CornerShapes;
import support.KeyHashUpdater;
import ui.Alignments;
import ui.BoxAlign;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import androidx.compose.ui.Modifier;
import ui.VerticalAlign;
import util.CanvasHelpers;

public final class ResponsiveLayoutContent implements m4.f_2 {
    public final boolean fillHeight;
    public final TellarioColors colors;
    public final WelcomeStep selectedTab;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onTabSelected;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function1 onRetry;
    public final boolean showHeader;
    public final Flow navigationState;

    public ResponsiveLayoutContent(boolean fillHeight, TellarioColors appColors, WelcomeStep connectionState2, kotlin.jvm.functions.Function0 nullaryFunction, kotlin.jvm.functions.Function1 transform, kotlin.jvm.functions.Function0 nullaryFunction2, kotlin.jvm.functions.Function1 transform2, boolean showHeader, Flow navigationState) {
        this.fillHeight = fillHeight;
        this.colors = appColors;
        this.selectedTab = connectionState2;
        this.onBack = nullaryFunction;
        this.onTabSelected = transform;
        this.onClose = nullaryFunction2;
        this.onRetry = transform2;
        this.showHeader = showHeader;
        this.navigationState = navigationState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object i(Object obj, Object obj2, Object obj3) {
        ConstraintsScope scope = (ConstraintsScope) obj;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.checkParameter(scope, "$this$BoxWithConstraints");
        // When neither bit of mask 6 is set, 4 or 2 is ORed in depending on composer.g(scope);
        // flags that already carry either bit are left as they are.
        if ((intValue & 6) == 0) {
            intValue = (composer.g(scope) ? 4 : 2) | intValue;
        }
        // If composer.O returns false, the method calls composer.R() and returns before drawing
        // anything. Its second argument is false exactly when intValue & 19 equals 18, for example
        // with flags 18 or 50, and true for 0 or 20.
        if (!composer.O(intValue & 1, (intValue & 19) != 18)) {
            composer.R();
            return Unit.INSTANCE;
        }
        ScreenMetrics screenMetrics = (ScreenMetrics) composer.k(UiLocals.screenMetrics);
        float width = scope.availableWidth();
        float scale = screenMetrics.textScale();
        // The non-short-circuit | makes sure composer.d runs for both the width and the scale,
        // even when the first call already returns true.
        boolean changed = composer.d(width) | composer.d(scale);
        Object remembered = composer.L();
        androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
        // Example: width 700 with scale 1.0 gives the roomy set, while width 700 with scale 1.3,
        // or width 619.9 (truncated to 619), gives the compact one. The test needs an int width of
        // at least 620 and a scale below 1.3. A new layout is built only when the OR is true or
        // the slot reads back as the empty sentinel.
        if (changed || remembered == empty) {
            // wide screens with normal text size get the roomy layout, everything else the compact one
            remembered = ((int) scope.availableWidth()) >= 620 && !(screenMetrics.textScale() >= 1.3f) ? new WelcomeLayout(false, 320, 180, 148, 14) : new WelcomeLayout(true, 156, 104, 96, 10);
            composer.h0(remembered);
        }
        WelcomeLayout welcomeLayout = (WelcomeLayout) remembered;
        // With fillHeight set nothing is painted here. Otherwise a BackgroundDrawer is drawn over
        // the fill element, and it is rebuilt only when composer.g(appColors) is true or its slot
        // reads back empty. Each branch passes its own key to composer.W, and the single
        // composer.q(false) after the if follows whichever branch ran.
        if (this.fillHeight) {
            composer.W(29763676);
        } else {
            composer.W(55929660);
            I0.p_2 fillElement = androidx.compose.foundation.layout.c_2.c;
            TellarioColors appColors = this.colors;
            boolean colorsChanged = composer.g(appColors);
            Object drawer = composer.L();
            if (colorsChanged || drawer == empty) {
                drawer = new BackgroundDrawer(appColors, 0);
                composer.h0(drawer);
            }
            CanvasHelpers.drawPainterComposable(6, fillElement, composer, (kotlin.jvm.functions.Function1) drawer);
        }
        composer.q(false);
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Modifier fillWidth = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f);
        BoxAlign headerAlign = Alignments.headerAlign;
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        Modifier headerModifier = boxScope.a(fillWidth, headerAlign);
        VerticalAlign headerRowAlign = Alignments.headerRowAlign;
        RowPolicy headerPolicy = RowPolicies.create(SpacingRules.DEFAULT, headerRowAlign, composer, 48);
        // A layout node is emitted in a fixed order. First composer.P and the local map are read
        // and the modifier is materialized. Then composer.a0 is called, followed by composer.l on
        // the creation path or composer.k0 otherwise. Finally the policy, locals, key hash and
        // modifier are applied; the key hash is applied only on creation or when composer.L()
        // differs from i.
        int i = composer.P;
        androidx.compose.runtime.f0_2 localMap = composer.m();
        Modifier materialized = ModifierMaterializer.materialize(headerModifier, composer);
        NodeFactory nodeFactory = NodeOps.create;
        composer.a0();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.k0();
        }
        NodeSetter setPolicy = NodeOps.setPolicy;
        androidx.compose.runtime.b_2.B(composer, headerPolicy, setPolicy);
        NodeSetter setLocals = NodeOps.setLocals;
        androidx.compose.runtime.b_2.B(composer, localMap, setLocals);
        NodeSetter setKeyHash = NodeOps.setKeyHash;
        if (composer.O || !Checks.isEqual(composer.L(), i)) {
            KeyHashUpdater.update(i, composer, i, setKeyHash);
        }
        NodeSetter setModifier = NodeOps.setModifier;
        androidx.compose.runtime.b_2.B(composer, materialized, setModifier);
        Modifier rowModifier = RowDefaults.modifier();
        RowPolicy indicatorPolicy = RowPolicies.create(new FixedSpacing(6), Alignments.indicatorRowAlign, composer, 6);
        int i2 = composer.P;
        androidx.compose.runtime.f0_2 localMap2 = composer.m();
        Modifier materialized2 = ModifierMaterializer.materialize(rowModifier, composer);
        composer.a0();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.k0();
        }
        androidx.compose.runtime.b_2.B(composer, indicatorPolicy, setPolicy);
        androidx.compose.runtime.b_2.B(composer, localMap2, setLocals);
        if (composer.O || !Checks.isEqual(composer.L(), i2)) {
            KeyHashUpdater.update(i2, composer, i2, setKeyHash);
        }
        androidx.compose.runtime.b_2.B(composer, materialized2, setModifier);
        composer.W(366266958);
        // step indicators: the current step is wider, reached steps use the active color
        for (int i3 = 0; i3 < 3; i3++) {
            // Exactly three indicators are drawn, whatever the step count. For selectedTab ordinal
            // 1 they get 12 in the active color, 30 in the active color, and 12 in the inactive
            // color.
            Blocks.block(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.d(emptyModifier, 4), i3 == this.selectedTab.ordinal() ? 30 : 12), i3 <= this.selectedTab.ordinal() ? this.colors.activeIndicator : this.colors.inactiveIndicator, CornerShapes.rounded(8)), composer, 0);
        }
        // q(false) pairs with the W before the loop, and q(true) with the indicator row's a0, so
        // the card below becomes a sibling of that row inside the header.
        composer.q(false);
        composer.q(true);
        TellarioColors appColors2 = this.colors;
        CornerShape cardShape = CornerShapes.rounded(15);
        long cardColor = ColorValues.cardBackground;
        ContentModifier cardContent = LambdaFactory.composable(-1144046610, new AboutContent(appColors2, 0), composer);
        // onBack is cast to m4.a_2, so the stored Function0 must also be of that type or a
        // ClassCastException is thrown.
        ComposeUi.SurfaceCard((m4.a_2) this.onBack, null, false, cardShape, cardColor, null, 0.0f, cardContent, composer, 12607488, 102);
        composer.q(true);
        Modifier contentModifier = androidx.compose.foundation.layout.a_2.k(boxScope.a(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.b, 560), 1.0f), Alignments.contentAlign), 0.0f, 52, 0.0f, 0.0f, 13);
        Object transitions = composer.L();
        // Unlike the other cached objects, this dispatcher has no change check; it is built only
        // when the slot reads back as the empty sentinel.
        if (transitions == empty) {
            transitions = new CallbackDispatcher(3);
            composer.h0(transitions);
        }
        // onTabSelected and onRetry are cast to m4.c_2 and onClose to m4.a_2, so the stored
        // functions must implement those types. The welcomeLayout chosen above flows into the step
        // body from here.
        F.f_2.b(this.selectedTab, contentModifier, (kotlin.jvm.functions.Function1) transitions, null, "welcome-step", null, LambdaFactory.composable(1342544582, new AnimatedStateContentLambda((m4.c_2) this.onTabSelected, (m4.a_2) this.onClose, this.fillHeight, welcomeLayout, (m4.c_2) this.onRetry, this.showHeader, this.navigationState), composer), composer, 1597824, 40);
        return Unit.INSTANCE;
    }
}
