/*
 * Renders one of two screens for an animated content transition, chosen by the ordinal of the
 * Component passed to h. Ordinal 0 builds an ImportScreenLambda content block from the view
 * models, the item list and the selected item. That block runs directly, or is wrapped in
 * ThemeKt.ProviderStyle when the current and previous ProviderStyle values differ. Ordinal 1
 * builds three handlers from the four state holders, reusing earlier objects unless an input
 * changed, and passes them with the view models to ComposeUi.SettingsScreen. Every input is a
 * final field set by the constructor.
 */
package app.settings;

import app.home.HomeViewModel;
import app.home.SettingsViewModel;
import app.tellario.presentation.ProviderStyle;
import app.tellario.presentation.SubscriptionChoice;
import app.disclosure.CallbackAction;
import java.util.List;

public final class ScreenTransitionContent implements m4.g_2 {
    /**
     * Compared with previousDestination to decide whether the import content gets the
     * ProviderStyle wrapper; it is also passed on to SettingsScreen.
     */
    public final ProviderStyle currentDestination;
    public final ProviderStyle previousDestination;
    public final HomeViewModel settingsState;
    public final SettingsViewModel viewModel;
    public final SubscriptionChoice navigator;
    public final NavigationCallbacks scrollState;
    /**
     * firstState feeds both CallbackAction and NullaryAction, while the second, third and fourth
     * states together feed a single FailureReason.
     */
    public final androidx.compose.runtime.X_2 firstState;
    public final androidx.compose.runtime.X_2 secondState;
    public final androidx.compose.runtime.X_2 thirdState;
    public final androidx.compose.runtime.X_2 fourthState;
    /**
     * items and selectedItem are read only by the ordinal 0 branch.
     */
    public final List items;
    public final androidx.compose.runtime.X_2 selectedItem;

    public ScreenTransitionContent(ProviderStyle providerStyle, ProviderStyle providerStyle2, HomeViewModel homeViewModel, SettingsViewModel settingsViewModel, SubscriptionChoice subscriptionChoice, NavigationCallbacks screenState, androidx.compose.runtime.X_2 state, androidx.compose.runtime.X_2 state2, androidx.compose.runtime.X_2 state3, androidx.compose.runtime.X_2 state4, List list, androidx.compose.runtime.X_2 state5) {
        this.currentDestination = providerStyle;
        this.previousDestination = providerStyle2;
        this.settingsState = homeViewModel;
        this.viewModel = settingsViewModel;
        this.navigator = subscriptionChoice;
        this.scrollState = screenState;
        this.firstState = state;
        this.secondState = state2;
        this.thirdState = state3;
        this.fourthState = state4;
        this.items = list;
        this.selectedItem = state5;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        Component component = (Component) obj2;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj3;
        ((Integer) obj4).intValue();
        n4.k_2.e(obj, "$this$AnimatedContent");
        n4.k_2.e(component, "screen");
        // Ordinal 0 takes the else branch and 1 the inner path; any other ordinal calls W and
        // q(false), then throws F.e_2(0). On every path each W call is matched by one q(false), so
        // keep them paired when editing.
        int ordinal = component.ordinal();
        HomeViewModel homeViewModel = this.settingsState;
        SettingsViewModel settingsViewModel = this.viewModel;
        ProviderStyle providerStyle = this.currentDestination;
        SubscriptionChoice subscriptionChoice = this.navigator;
        if (ordinal != 0) {
            if (ordinal != 1) {
                composer.W(-1148655631);
                composer.q(false);
                throw new F.e_2(0);
            }
            composer.W(-1148622026);
            androidx.compose.runtime.X_2 firstValue = this.firstState;
            boolean firstChanged = composer.g(firstValue);
            Object rememberedCallback = composer.L();
            androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
            // A new CallbackAction is built and handed to h0 only when g returns true for
            // firstState or the value from L is the k_2.a object; otherwise the earlier object is
            // cast and reused.
            if (firstChanged || rememberedCallback == empty) {
                rememberedCallback = new CallbackAction(firstValue, 2);
                composer.h0(rememberedCallback);
            }
            m4.c_2 callback = (m4.c_2) rememberedCallback;
            // firstState goes through g a second time so the NullaryAction gets its own check next
            // to its own L read.
            boolean firstChangedAgain = composer.g(firstValue);
            Object rememberedAction = composer.L();
            if (firstChangedAgain || rememberedAction == empty) {
                rememberedAction = new NullaryAction(firstValue, 0);
                composer.h0(rememberedAction);
            }
            m4.a_2 nullaryFunction = (m4.a_2) rememberedAction;
            androidx.compose.runtime.X_2 secondValue = this.secondState;
            boolean secondChanged = composer.g(secondValue);
            androidx.compose.runtime.X_2 thirdValue = this.thirdState;
            // The non-short-circuit | makes g run on all three states every time, so no check is
            // skipped after an earlier one already returned true.
            boolean secondOrThirdChanged = secondChanged | composer.g(thirdValue);
            androidx.compose.runtime.X_2 fourthValue = this.fourthState;
            boolean anyChanged = secondOrThirdChanged | composer.g(fourthValue);
            Object rememberedAction2 = composer.L();
            if (anyChanged || rememberedAction2 == empty) {
                rememberedAction2 = new FailureReason((Object) secondValue, (Object) thirdValue, (Object) fourthValue, 0);
                composer.h0(rememberedAction2);
            }
            m4.a_2 nullaryFunction2 = (m4.a_2) rememberedAction2;
            NavigationCallbacks screenState = this.scrollState;
            ComposeUi.SettingsScreen(homeViewModel, settingsViewModel, subscriptionChoice, providerStyle, screenState, callback, nullaryFunction, nullaryFunction2, null, composer, 0);
            composer.q(false);
        } else {
            composer.W(-1248545736);
            E0.g_2 content = E0.h_2.e(-228280381, new ImportScreenLambda(homeViewModel, this.items, subscriptionChoice, providerStyle, settingsViewModel, this.selectedItem), composer);
            ProviderStyle providerStyle2 = this.currentDestination;
            // Destinations equal under n4.k_2.a run the content with argument 6; different ones
            // wrap it in ImportButtonLambda under ThemeKt.ProviderStyle for the current
            // destination.
            if (n4.k_2.a(providerStyle2, this.previousDestination)) {
                composer.W(-1148627558);
                content.k(composer, 6);
            } else {
                composer.W(-1148627142);
                ThemeKt.ProviderStyle(providerStyle2, E0.h_2.e(-619334234, new ImportButtonLambda(content, 0), composer), composer, 48);
            }
            // These two q(false) calls match the outer W and whichever inner W ran.
            composer.q(false);
            composer.q(false);
        }
        return Y3.y_2.a;
    }
}
