/*
 * Turns view-model methods into one-argument callbacks: o() casts the receiver by kind, passes the
 * argument on and returns Y3.y_2.a.
 */
package N0;

import app.home.HomeViewModel;
import app.home.SettingsViewModel;

/**
 * A one-argument reference to a view-model method, chosen by kind: 6, 8 and 12 are
 * HomeViewModel.addSubscriptionUrl, 10 is SettingsViewModel.setQuietNotification, 11 is
 * SettingsViewModel.setAutomationEnabled.
 */
public final class y_2 extends n4.i_2 implements m4.c_2 {
    public final int kind;

    public y_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object o(Object argument) {
        // Kinds 6, 8 and 12 share one branch, so each of them adds the argument as a subscription
        // URL, and the argument must be a String.
        switch (this.kind) {
            case 6:
            case 8:
            case 12:
                n4.k_2.e(argument, "p0");
                ((HomeViewModel) this.receiver).addSubscriptionUrl((String) argument);
                return Y3.y_2.a;
            // Kinds 10 and 11 cast the argument to Boolean, so any other type fails at the cast;
            // an unknown kind throws IllegalArgumentException.
            case 10:
                ((SettingsViewModel) this.receiver).setQuietNotification((Boolean) argument);
                return Y3.y_2.a;
            case 11:
                ((SettingsViewModel) this.receiver).setAutomationEnabled((Boolean) argument);
                return Y3.y_2.a;
            default:
                throw new IllegalArgumentException("N0.y_2 kind " + this.kind);
        }
    }
}
