/*
 * Stores two callbacks, enabled and expanded flags, a B4.C_2 state and a WelcomeLayout. k forwards
 * all of these, with the composer, to ComposeUi.ProviderSection.
 */
package app.settings;

import app.tellario.presentation.WelcomeLayout;

public final class ProviderSectionContent implements m4.e_2 {
    public final m4.a_2 onClick;
    public final m4.c_2 onChange;
    public final boolean enabled;
    public final B4.C_2 state;
    public final boolean expanded;
    public final WelcomeLayout welcomeLayout;

    public ProviderSectionContent(m4.a_2 onClick, m4.c_2 onChange, boolean enabled, B4.C_2 state, boolean expanded, WelcomeLayout welcomeLayout, int i) {
        this.onClick = onClick;
        this.onChange = onChange;
        this.enabled = enabled;
        this.state = state;
        this.expanded = expanded;
        this.welcomeLayout = welcomeLayout;
    }

    @Override
    public final Object k(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObj;
        // flagsObj is never read; the value passed on always comes from
        // androidx.compose.runtime.b_2.D(1).
        int changedFlags = androidx.compose.runtime.b_2.D(1);
        boolean isExpanded = this.expanded;
        WelcomeLayout layout = this.welcomeLayout;
        ComposeUi.ProviderSection(this.onClick, this.onChange, this.enabled, this.state, isExpanded, layout, composer, changedFlags);
        return Y3.y_2.a;
    }
}
