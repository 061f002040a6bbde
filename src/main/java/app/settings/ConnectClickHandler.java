/*
 * Builds a no-argument click action whose behaviour depends on kind. Kind 0 reads the current
 * ConnectionState. When a connection is active or in transition it launches
 * HomeDisconnectCoroutine; otherwise it hands the server and two view-model references to
 * requestVpnPermission. Kind 1 launches ShareLinkCoroutine, and any other kind launches
 * ToastCounterCoroutine.
 */
package app.settings;

import android.content.Context;

import app.dallavex.android.data.model.ConnectionState;
import app.dallavex.android.data.model.Server;
import refs.BoundFunctionRef;
import references.MethodHandleRef;

public final class ConnectClickHandler implements m4.a_2 {
    /**
     * Only 0 and 1 have their own branch in b(); every other value takes the default branch.
     */
    public final int kind;
    /**
     * The four Object fields are cast differently per kind, so a mismatch fails with
     * ClassCastException only when b() runs. target is the Server for kind 0 and the y4.A_2 the
     * coroutine is launched on otherwise. contextOrPermission is an m4.c_2 for kind 0 and a
     * Context otherwise. viewModelOrText is the HomeViewModel for kind 0 and the link URL
     * otherwise. stateOrValue is read for ConnectionState (kind 0), is the share text (kind 1), or
     * is passed on as a MutableState (others).
     */
    public final Object target;
    public final Object contextOrPermission;
    public final Object viewModelOrText;
    public final Object stateOrValue;

    public ConnectClickHandler(Object target, Object contextOrPermission, Object viewModelOrText, Object stateOrValue,
            int kind) {
        this.kind = kind;
        this.target = target;
        this.contextOrPermission = contextOrPermission;
        this.viewModelOrText = viewModelOrText;
        this.stateOrValue = stateOrValue;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                {
                    // The state is read when the click fires, not when the handler is built, so
                    // the branch below follows the connection state at that moment.
                    ConnectionState connectionState = (ConnectionState) ((androidx.compose.runtime.X_2) this.stateOrValue).getValue();
                    app.home.HomeViewModel viewModel = (app.home.HomeViewModel) this.viewModelOrText;
                    // Both references bind the same view model and are not called here; they only
                    // travel inside the RevocationReason built below.
                    BoundFunctionRef connectToServer = new BoundFunctionRef(1, viewModel, app.home.HomeViewModel.class,
                            "connectToServer", "connectToServer(Lapp/dallavex/android/data/model/Server;)V", 0, 9);
                    MethodHandleRef methodHandleRef = new MethodHandleRef(0, viewModel, app.home.HomeViewModel.class,
                            "fastConnect", "fastConnect()V", 0, 7);
                    n4.k_2.e(connectionState, "connection");
                    m4.c_2 requestVpnPermission = (m4.c_2) this.contextOrPermission;
                    n4.k_2.e(requestVpnPermission, "requestVpnPermission");
                    // Connected, Connecting and Disconnecting all take the disconnect path; any
                    // other ConnectionState subtype goes to the permission request.
                    if ((connectionState instanceof ConnectionState.Connected) || (connectionState instanceof ConnectionState.Connecting) || (connectionState instanceof ConnectionState.Disconnecting)) {
                        y4.C_2.t(androidx.lifecycle.U_2.g(viewModel), null, null, new app.home.HomeDisconnectCoroutine(viewModel, null), 3);
                    } else {
                        Server server = (Server) this.target;
                        // The trailing 1 selects RevocationReason's behaviour; ListSectionRenderer
                        // builds the same class with 2 for its header action.
                        requestVpnPermission.o(new RevocationReason(server, connectToServer, methodHandleRef, 1));
                    }
                    return Y3.y_2.a;
                }
            case 1:
                {
                    String appLinkUrl = (String) this.viewModelOrText;
                    String shareText = (String) this.stateOrValue;
                    Context context = (Context) this.contextOrPermission;
                    ShareLinkCoroutine shareLinkCoroutine = new ShareLinkCoroutine(context, appLinkUrl, shareText, null);
                    y4.C_2.t((y4.A_2) this.target, null, null, shareLinkCoroutine, 3);
                    return Y3.y_2.a;
                }
            default:
                {
                    androidx.compose.runtime.X_2 canInsertAuthority = (androidx.compose.runtime.X_2) this.stateOrValue;
                    Context context2 = (Context) this.contextOrPermission;
                    String appLinkUrl2 = (String) this.viewModelOrText;
                    ToastCounterCoroutine toastCounterCoroutine = new ToastCounterCoroutine(context2, appLinkUrl2, (androidx.compose.runtime.MutableState) canInsertAuthority, null);
                    y4.C_2.t((y4.A_2) this.target, null, null, toastCounterCoroutine, 3);
                    return Y3.y_2.a;
                }
        }
    }
}
