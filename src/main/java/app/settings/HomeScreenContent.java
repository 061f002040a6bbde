/*
 * The nine fields are shared by two constructors, so their names fit only mode 2. In modes 0 and
 * 1, colors holds the view model, context the item list, store the label, launcher the style,
 * fallbackLauncher the select callback, dialogVisible the modifier, consentGiven the selected set
 * and onDismiss the action. k casts each field back according to mode. A change to either
 * constructor's argument order must therefore be matched by the casts in the branch that reads
 * those fields.
 */
package app.settings;

import android.content.Context;

import java.util.List;
import java.util.Set;

import app.disclosure.DisclosureContent;
import app.home.HomeViewModel;
import app.tellario.presentation.ProviderStyle;
import app.dallavex.netprobe.DisclosureConsentStore;

/**
 * Composable lambda whose fields hold different values per mode:
 * modes 0 and 1 render the subscription panel, mode 2 renders the dialog section.
 */
public final class HomeScreenContent implements m4.e_2 {
    /**
     * Picks the branch in k: the eight-argument constructor fixes it at 2, and the other
     * constructor takes it from its caller.
     */
    public final int mode;
    public final Object colors;
    public final Object context;
    public final Object store;
    public final Object launcher;
    public final Object fallbackLauncher;
    /**
     * Typed kotlin.Function so one slot can hold the m4.a_2 dismiss callback in mode 2 and the
     * m4.c_2 action in modes 0 and 1.
     */
    public final kotlin.Function onDismiss;
    public final Object dialogVisible;
    public final Object consentGiven;

    public HomeScreenContent(TellarioColors colors, Context context, DisclosureConsentStore store, d.h_2 launcher,
            d.h_2 fallbackLauncher, m4.a_2 onDismiss, androidx.compose.runtime.X_2 dialogVisible,
            androidx.compose.runtime.X_2 consentGiven) {
        this.mode = 2;
        this.colors = colors;
        this.context = context;
        this.store = store;
        this.launcher = launcher;
        this.fallbackLauncher = fallbackLauncher;
        this.onDismiss = onDismiss;
        this.dialogVisible = dialogVisible;
        this.consentGiven = consentGiven;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                ((Integer) obj2).getClass();
                // The flags passed on come from b_2.D(1) rather than from obj2, which is only cast
                // to Integer.
                int changed = androidx.compose.runtime.b_2.D(1);
                HomeViewModel viewModel = (HomeViewModel) colors;
                I0.p_2 modifier = (I0.p_2) dialogVisible;
                Set set = (Set) consentGiven;
                m4.c_2 action = (m4.c_2) onDismiss;
                ServerComponentsKt.ProviderScreen(viewModel, (List) context, (String) store, (ProviderStyle) launcher,
                        (m4.c_2) fallbackLauncher, modifier, set, action, composer, changed);
                return Y3.y_2.a;
            }
            // Makes the same ProviderScreen call as case 0, with the modifier cast inline instead
            // of through a local.
            case 1: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                ((Integer) obj2).getClass();
                int changed = androidx.compose.runtime.b_2.D(1);
                HomeViewModel viewModel = (HomeViewModel) colors;
                Set set = (Set) consentGiven;
                m4.c_2 action = (m4.c_2) onDismiss;
                ServerComponentsKt.ProviderScreen(viewModel, (List) context, (String) store, (ProviderStyle) launcher,
                        (m4.c_2) fallbackLauncher, (I0.p_2) dialogVisible, set, action, composer, changed);
                return Y3.y_2.a;
            }
            // Handles mode 2, the value the eight-argument constructor sets.
            default: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                int intValue = (Integer) obj2;
                // Applies the same test on obj2 as the other lambdas; when it fails, only
                // composer.R runs.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    b0.z0_2 scrollState = p4.a_2.H(composer);
                    I0.p_2 modifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.o(
                            androidx.compose.foundation.layout.a_2.h(I0.a_2.a(I0.m_2.a, new f0.f0_2(3)), 16, 8), 480),
                            1.0F);
                    androidx.compose.runtime.X_2 visibleState = (androidx.compose.runtime.X_2) dialogVisible;
                    androidx.compose.runtime.X_2 consentState = (androidx.compose.runtime.X_2) consentGiven;
                    TellarioColors appColors = (TellarioColors) colors;
                    Context ctx = (Context) context;
                    DisclosureConsentStore settingsStore = (DisclosureConsentStore) store;
                    d.h_2 primaryLauncher = (d.h_2) launcher;
                    d.h_2 secondaryLauncher = (d.h_2) fallbackLauncher;
                    m4.a_2 dismiss = (m4.a_2) onDismiss;
                    // DisclosureContent gets the scroll state first and then every field cast
                    // above. E0.h_2.e wraps it under a fixed integer key before renderSection
                    // receives it with false and the flags 3120 and 4.
                    ComposeUi.renderSection(modifier, false,
                            E0.h_2.e(1456751452, new DisclosureContent(scrollState, appColors, ctx, settingsStore,
                                    primaryLauncher, secondaryLauncher, dismiss, visibleState, consentState), composer),
                            composer, 3120, 4);
                } else {
                    composer.R();
                }
                return Y3.y_2.a;
            }
        }
    }

    /**
     * Argument order differs from slot order here: the modifier goes to dialogVisible, selected
     * goes to consentGiven, and onAction, passed last, is stored in onDismiss.
     */
    public HomeScreenContent(HomeViewModel viewModel, List items, String label, ProviderStyle style,
            m4.c_2 onSelect, I0.p_2 modifier, Set selected, m4.c_2 onAction, int changed, int mode) {
        this.mode = mode;
        this.colors = viewModel;
        this.context = items;
        this.store = label;
        this.launcher = style;
        this.fallbackLauncher = onSelect;
        this.dialogVisible = modifier;
        this.consentGiven = selected;
        this.onDismiss = onAction;
    }
}
