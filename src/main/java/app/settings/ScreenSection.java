/*
 * Supplies three composable section bodies, chosen by kind, which each constructor fixes. Kinds 0
 * and 2 wrap a SectionItemContent in ComposeUi.SectionContainer. Kind 1 picks padding from the
 * available width and lays out a ConfigBuildLambda list. onSelect and handler hold different types
 * for each kind, and i() casts them back.
 */
package app.settings;


import app.home.HomeViewModel;
import app.home.SettingsViewModel;
import app.tellario.presentation.RoutingPresentation;

public final class ScreenSection implements m4.f_2 {
    public final int kind;
    public final TellarioColors colors;
    public final Object onSelect;
    public final androidx.compose.runtime.X_2 state;
    public final androidx.compose.runtime.X_2 dialogState;
    public final Object handler;

    /**
     * Kind 1: handler arrives as a platform.Y_2. The list branch checks it with composer.i and
     * casts it to platform.ScreenCallbacks.
     */
    public ScreenSection(TellarioColors colors, m4.c_2 onSelect, androidx.compose.runtime.X_2 state,
            androidx.compose.runtime.X_2 dialogState, platform.Y_2 handler) {
        this.kind = 1;
        this.colors = colors;
        this.onSelect = onSelect;
        this.state = state;
        this.dialogState = dialogState;
        this.handler = handler;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        I0.m_2 companion = I0.m_2.a;
        Y3.y_2 unit = Y3.y_2.a;
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // If O returns false, the body is skipped and R() is called. The second argument
                // is false only when the bits under 0x11 equal exactly 16: flags 16 skip, flags 17
                // compose.
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    RoutingPresentation routing = ((RoutingPresentation) this.onSelect);
                    ComposeUi.SectionContainer(
                            androidx.compose.foundation.layout.c_2.c(companion, 1.0f),
                            false,
                            E0.h_2.e(-801993314, new SectionItemContent(routing, this.colors, this.state,
                                    ((SettingsViewModel) this.handler), this.dialogState, 1), composer),
                            composer, 3078, 6);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                f0.u_2 scope = (f0.u_2) obj;
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj2;
                int intValue0 = ((Number) obj3).intValue();
                // When bits 1 and 2 are both clear, composer.g(scope) adds 4 if true or 2 if
                // false. For example, flags 16 become 20 or 18.
                if ((intValue0 & 6) == 0) {
                    intValue0 |= composer.g(scope) ? 4 : 2;
                }
                // Mask 0x13 includes the bit added above. Flags 18 (g false) give 18 and skip,
                // while flags 20 (g true) give 16 and compose.
                if (composer.O(intValue0 & 1, (intValue0 & 0x13) != 18)) {
                    // Wider screens get larger side padding.
                    boolean compare =
                            Float.compare(scope.b(), (float) 700) >= 0;
                    I0.p_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    float f = (float) 16;
                    // At a width of 700 or more, the first and third values are 28; below 700 they
                    // are 16. The second value is 18 and the fourth is 112 in both cases.
                    f0.N_2 padding = new f0.N_2(
                            compare ? 28 : f,
                            18,
                            compare ? 28 : f,
                            112);
                    f0.c_2 arrangement = f0.k_2.a;
                    f0.h_2 spacing = new f0.h_2(14);
                    // Uses non-short-circuit | so every input is checked on each pass; with || the
                    // later checks would be skipped once one of them reported true.
                    boolean changed = composer.g(this.colors)
                            | composer.g((m4.c_2) this.onSelect)
                            | composer.g(this.state)
                            | composer.g(this.dialogState)
                            | composer.i(((platform.Y_2) this.handler));
                    Object content = composer.L();
                    // A new list lambda is built and stored with h0 only when an input changed or
                    // the slot holds k_2.a. Otherwise the stored one is passed on.
                    if (changed || content == androidx.compose.runtime.k_2.a) {
                        ConfigBuildLambda listContent = new ConfigBuildLambda(this.colors,
                                (m4.c_2) this.onSelect, this.state, this.dialogState, (platform.ScreenCallbacks) this.handler);
                        composer.h0(listContent);
                        content = listContent;
                    }
                    t2.D_2.d(fillMaxSize, null, padding, spacing, null, null, false, (m4.c_2) content, composer, 24582, 234);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // Works like kind 0, but the container flag is true, the content key differs and
                // SectionItemContent variant 2 receives the home view model and the state holders.
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    HomeViewModel homeViewModel = ((HomeViewModel) this.onSelect);
                    ComposeUi.SectionContainer(
                            androidx.compose.foundation.layout.c_2.c(companion, 1.0f),
                            true,
                            E0.h_2.e(-1296490216, new SectionItemContent(homeViewModel, this.state, this.colors,
                                    this.dialogState, ((androidx.compose.runtime.X_2) this.handler), 2), composer),
                            composer, 3126, 4);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }

    /**
     * Kind 0: saveResult goes to state, reloadKey to dialogState, and the view model to handler,
     * which case 0 casts back to SettingsViewModel.
     */
    public ScreenSection(RoutingPresentation routing, TellarioColors colors,
            androidx.compose.runtime.X_2 saveResult, SettingsViewModel viewModel,
            androidx.compose.runtime.X_2 reloadKey) {
        this.kind = 0;
        this.onSelect = routing;
        this.colors = colors;
        this.state = saveResult;
        this.handler = viewModel;
        this.dialogState = reloadKey;
    }

    /**
     * Kind 2: onSelect holds the HomeViewModel, chatIdInput goes to state, isSendingTest to
     * dialogState and chatIdResult to handler.
     */
    public ScreenSection(HomeViewModel homeViewModel, androidx.compose.runtime.X_2 chatIdInput,
            TellarioColors colors, androidx.compose.runtime.X_2 isSendingTest,
            androidx.compose.runtime.X_2 chatIdResult) {
        this.kind = 2;
        this.onSelect = homeViewModel;
        this.state = chatIdInput;
        this.colors = colors;
        this.dialogState = isSendingTest;
        this.handler = chatIdResult;
    }
}
