/*
 * Composable lambda that forwards its four captured values to a welcome component. Variant 0 calls
 * ComposeUi.WelcomeCard, and every other variant calls ComposeUi.WelcomeBanner.
 */
package app.settings;

import app.tellario.presentation.WelcomeLayout;

public final class ScreenLayout implements m4.e_2 {
    public final int variant;
    public final m4.a_2 $onConfirm;
    public final m4.a_2 $onDismiss;
    public final boolean $connected;
    public final WelcomeLayout $item;

    public ScreenLayout(m4.a_2 onConfirm, m4.a_2 onDismiss, boolean connected, WelcomeLayout welcomeLayout, int changed, int variant) {
        // The variant is stored as given, so any value other than 0, including a negative one,
        // selects the banner.
        this.variant = variant;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$connected = connected;
        this.$item = welcomeLayout;
    }

    @Override
    public final Object k(Object obj, Object changedArg) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                ((Integer) changedArg).getClass();
                // The caller's changed bits go no further than the Integer cast, and a null
                // changedArg throws NullPointerException. WelcomeCard receives the value from
                // b_2.D(1) instead.
                int updatedChanged = androidx.compose.runtime.b_2.D(1);
                ComposeUi.WelcomeCard(this.$onConfirm, this.$onDismiss, this.$connected, this.$item, composer, updatedChanged);
                return Y3.y_2.a;
            }
            default: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.b_2.D(1);
                ComposeUi.WelcomeBanner(this.$onConfirm, this.$onDismiss, this.$connected, this.$item, composer, updatedChanged);
                return Y3.y_2.a;
            }
        }
    }
}
