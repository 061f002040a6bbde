/*
 * Zero-argument callback that sends one fixed value to $onNavigate each time b() is called.
 * Variants 0 to 3 send WelcomeStep values, 4 to 10 send NavigationCallbacks sections, and every
 * other variant sends NavigationCallbacks.APPLICATION. The value depends only on the variant set
 * at construction, so repeated calls send the same target.
 */
package app.settings;

import app.tellario.presentation.WelcomeStep;

// Passes a fixed navigation target, chosen by variant, to the callback.
public final class SettingsNavigator implements m4.a_2 {
    public final int variant;
    public final m4.c_2 $onNavigate;

    /**
     * No range check is made here; 11, 12 or -1 all reach the default case.
     */
    public SettingsNavigator(m4.c_2 onNavigate, int variant) {
        this.variant = variant;
        this.$onNavigate = onNavigate;
    }

    /**
     * The callback receives either a WelcomeStep or a NavigationCallbacks value, so its
     * handler must accept both types.
     */
    @Override
    public final Object b() {
        // Variants 0 and 3 both send HOW_TO_CONNECT. Variant 1 sends WelcomeStep.PRIVACY, a
        // different type from NavigationCallbacks.PRIVACY in variant 10.
        switch (this.variant) {
            case 0: {
                WelcomeStep page = WelcomeStep.HOW_TO_CONNECT;
                // o is called synchronously and its result is discarded; b returns Y3.y_2.a on
                // every path.
                this.$onNavigate.o(page);
                return Y3.y_2.a;
            }
            case 1: {
                WelcomeStep page = WelcomeStep.PRIVACY;
                this.$onNavigate.o(page);
                return Y3.y_2.a;
            }
            case 2: {
                WelcomeStep page = WelcomeStep.IMPORT;
                this.$onNavigate.o(page);
                return Y3.y_2.a;
            }
            case 3: {
                WelcomeStep page = WelcomeStep.HOW_TO_CONNECT;
                this.$onNavigate.o(page);
                return Y3.y_2.a;
            }
            // Variants 4 to 10 map in order onto CONNECTIONS, SERVERS, ROUTING, NETWORK,
            // APPEARANCE, WIDGET and PRIVACY. Inserting a section shifts the meaning of every
            // variant number after it.
            case 4: {
                NavigationCallbacks section = NavigationCallbacks.CONNECTIONS;
                this.$onNavigate.o(section);
                return Y3.y_2.a;
            }
            case 5: {
                NavigationCallbacks section = NavigationCallbacks.SERVERS;
                this.$onNavigate.o(section);
                return Y3.y_2.a;
            }
            case 6: {
                NavigationCallbacks section = NavigationCallbacks.ROUTING;
                this.$onNavigate.o(section);
                return Y3.y_2.a;
            }
            case 7: {
                NavigationCallbacks section = NavigationCallbacks.NETWORK;
                this.$onNavigate.o(section);
                return Y3.y_2.a;
            }
            case 8: {
                NavigationCallbacks section = NavigationCallbacks.APPEARANCE;
                this.$onNavigate.o(section);
                return Y3.y_2.a;
            }
            case 9: {
                NavigationCallbacks section = NavigationCallbacks.WIDGET;
                this.$onNavigate.o(section);
                return Y3.y_2.a;
            }
            case 10: {
                NavigationCallbacks section = NavigationCallbacks.PRIVACY;
                this.$onNavigate.o(section);
                return Y3.y_2.a;
            }
            // APPLICATION is the fallback for any variant not listed, so an unexpected variant
            // navigates there instead of failing.
            default: {
                NavigationCallbacks section = NavigationCallbacks.APPLICATION;
                this.$onNavigate.o(section);
                return Y3.y_2.a;
            }
        }
    }
}
