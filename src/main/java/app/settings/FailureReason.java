package app.settings;

import app.dallavex.android.data.model.Server;
import app.home.HomeViewModel;
import references.MethodHandleRef;

/**
 * Click actions, told apart by kind. Kind 0 (the Application page's Help row: the shell's welcome
 * states, its two status states and its route) opens the welcome steps again at their first step,
 * their status cleared (ConfigActionLambda finishes the same three states). Kind 3 (the auto-select card: onConnect,
 * view model, source) hands the view model's fastConnect to onConnect, which runs it once the VPN
 * permission is granted (as the connect button does through RevocationReason). Kind 4 (a server
 * row of the picker: onSelect, server, the picker's open state) sends the server's id and closes
 * the picker.
 */
public final class FailureReason implements m4.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public FailureReason(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                ((androidx.compose.runtime.X_2) this.first).setValue(null);
                ((androidx.compose.runtime.X_2) this.second).setValue(null);
                ((androidx.compose.runtime.X_2) this.third).setValue(app.tellario.presentation.WelcomeStep.HOW_TO_CONNECT.name());
                return Y3.y_2.a;
            }
            case 3: {
                HomeViewModel viewModel = (HomeViewModel) this.second;
                MethodHandleRef fastConnect = new MethodHandleRef(0, viewModel, HomeViewModel.class, "fastConnect", "fastConnect()V", 0, 7);
                ((m4.c_2) this.first).o(new RevocationReason(null, null, fastConnect, 1));
                return Y3.y_2.a;
            }
            case 4: {
                ((m4.c_2) this.first).o(Long.valueOf(((Server) this.second).getId()));
                ((androidx.compose.runtime.X_2) this.third).setValue(Boolean.FALSE);
                return Y3.y_2.a;
            }
            default:
                throw new IllegalStateException("FailureReason kind " + this.kind);
        }
    }
}
