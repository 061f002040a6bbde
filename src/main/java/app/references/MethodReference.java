/*
 * Routes one argument to one of two view-model methods, picked by the mode fixed at construction,
 * and returns the shared unit value from either branch.
 */
package app.references;

import app.home.HomeViewModel;
import app.home.SettingsViewModel;
import app.tellario.presentation.ChangeEvent;

/**
 * A one-argument reference to a view-model method, chosen by mode: 2 to 6 are
 * SettingsViewModel.setTellarioThemeMode (one per theme option), 7 is
 * HomeViewModel.addSubscriptionUrl.
 */
public final class MethodReference extends n4.i_2 implements m4.c_2 {
    public final int mode;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public final Object o(Object argument) {
        switch (this.mode) {
            case 7:
                n4.k_2.e(argument, "p0");
                ((HomeViewModel) this.receiver).addSubscriptionUrl((String) argument);
                return Y3.y_2.a;
            default:
                // Every mode other than 7 lands here, so the receiver given to the constructor
                // must be a SettingsViewModel and the argument a ChangeEvent, or the casts throw
                // ClassCastException.
                n4.k_2.e(argument, "p0");
                ((SettingsViewModel) this.receiver).setTellarioThemeMode((ChangeEvent) argument);
                return Y3.y_2.a;
        }
    }
}
