/*
 * Keeps the current connection state and the selected server, and exposes them to the rest of the
 * app. The state lives in one mutable holder that starts Disconnected and is shown read-only
 * through connectionState and getState. When an application context exists, connectionStateFlow
 * joins that state with traffic read from a widget watcher; otherwise it is the plain state. The
 * constructor registers a receiver for the bridge's state-changed action and pushes the bridge's
 * stored state through the same callback once. Writes go through updateState or its alias
 * setState, which log the transition, store the state and then adjust the selected server.
 */
package app.ondemand;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import app.connection.WidgetStateWatcher;
import app.core.DebugFormat;
import app.media.util.CaseDispatchFunction;
import app.dallavex.netprobe.RuntimeStateStore;
import app.dallavex.netprobe.StateChangeReceiver;
import app.dallavex.android.data.model.ConnectionState;
import app.dallavex.android.data.model.Server;

public final class ConnectionController {
    public final D4.e_2 scope;
    public final RuntimeStateStore runtimeStateBridge;
    
    // Mutable state flows
    public final B4.X_2 connectionStateMutable;
    
    public final B4.D_2 connectionState;
    public final B4.X_2 selectedServerMutable;
    
    public final B4.D_2 selectedServer;
    public final B4.X_2 fastConnectCandidateMutable;

    public final B4.g_2 connectionStateFlow;

    public final ServerListRepository serverRepository;

    /**
     * Starts as a NoOpTransitionLog and is replaced by the constructor's logger only as its last
     * step.
     */
    public TransitionLog transitionLog;

    public ConnectionController(Context context, RuntimeStateStore runtimeBridge, ServerListRepository serverRepo, 
                               TransitionLog logger) {
        n4.k_2.e(context, "context");
        n4.k_2.e(runtimeBridge, "runtimeStateBridge");
        n4.k_2.e(serverRepo, "serverRepository");
        n4.k_2.e(logger, "transitionLog");
        
        Context applicationContext = context.getApplicationContext();
        this.runtimeStateBridge = runtimeBridge;
        this.serverRepository = serverRepo;
        // Until the last constructor line, logging goes to this no-op log, so if the initial load
        // below leads to updateState, that transition line is dropped instead of reaching logger.
        this.transitionLog = new NoOpTransitionLog();
        
        // Initialize mutable state flows
        this.connectionStateMutable = B4.I_2.c(ConnectionState.Disconnected.INSTANCE);
        this.connectionState = new B4.D_2(connectionStateMutable);
        
        // Initialize connection state flow (complex logic to merge state)
        B4.g_2 baseFlow = connectionState;
        
        // Without an application context the watcher is never built, and connectionStateFlow stays
        // the same object as connectionState.
        if (applicationContext != null) {
            WidgetStateWatcher watcher = new WidgetStateWatcher(applicationContext, null);
            // The watcher is wrapped into a B4.c_2 with BufferOverflow.SUSPEND, which makes a
            // producer wait rather than drop values when the buffer is full.
            B4.c_2 channelFlow = new B4.c_2(
                watcher, 
                c4.i_2.Q, 
                -2, 
                kotlinx.coroutines.channels.BufferOverflow.SUSPEND
            );

            B4.g_2 bufferedFlow = B4.I_2.e(channelFlow, -1);
            // Traffic is read with the application context and moved onto y4.L_2.b; the result is
            // then paired with connectionState by B4.z_2 through ProviderStateMapper.combineState.
            B4.g_2 flowOnFlow = B4.I_2.l(
                ProviderStateMapper.readTraffic(bufferedFlow, applicationContext),
                y4.L_2.b
            );

            // Combine the connection state with the watcher flow
            baseFlow = new B4.z_2(
                connectionState,
                flowOnFlow,
                ProviderStateMapper.combineState
            );
        }
        this.connectionStateFlow = baseFlow;
        
        // selectedServer starts null; updateState sets it to the server of a Connected state and
        // back to null on Disconnected.
        this.selectedServerMutable = B4.I_2.c(null);
        this.selectedServer = new B4.D_2(selectedServerMutable);
        this.fastConnectCandidateMutable = B4.I_2.c(null);
        
        this.scope = y4.C_2.a(W4.k_2.O(y4.C_2.b(), y4.L_2.b));
        
        // Register state change receiver
        CaseDispatchFunction stateCallback = new CaseDispatchFunction(5, this);
        // One CaseDispatchFunction object serves both the broadcast receiver and the initial load
        // below, so broadcast updates and the stored state share one handler.
        StateChangeReceiver receiver = new StateChangeReceiver(runtimeBridge, 
            stateCallback
        );
        
        // The receiver is registered on the bridge's own context, not on the context passed in,
        // and listens only for the bridge's state-changed action.
        IntentFilter filter = new IntentFilter(runtimeBridge.stateChangedAction());
        int apiLevel = Build.VERSION.SDK_INT;
        Context ctx = runtimeBridge.context;
        
        // API 33 and up, and API 26 and up, register through two different helpers with the same
        // trailing 4; older releases fall back to Context.registerReceiver with the permission
        // string F.f_2.G returns for that context.
        if (apiLevel >= 33) {
            M1.e_2.a(ctx, receiver, filter, null, null, 4);
        } else if (apiLevel >= 26) {
            M1.c_2.a(ctx, receiver, filter, null, null, 4);
        } else {
            String permission = F.f_2.G(ctx);
            ctx.registerReceiver(receiver, filter, permission, null);
        }
        
        // Initial state load
        stateCallback.o(runtimeBridge.loadState());
        
        // From here on, updateState writes its transition lines to the caller's logger.
        this.transitionLog = logger;
    }

    /**
     * Builds the short text used to detect and log transitions. Connected gives the server id, for
     * example "Connected(server=42)", or "Connected(server=null)" when there is no server; Error
     * gives "Error(" plus the message run through v4.n_2.m0 with 120, plus ")"; any other state
     * gives its class's simple name, such as "Disconnected".
     */
    public static String describeState(final ConnectionState connectionState) {
        if (connectionState instanceof ConnectionState.Connected) {
            Server server = ((ConnectionState.Connected)connectionState).getServer();
            final Long serverId = (server != null) ? Long.valueOf(server.getId()) : null;
            return "Connected(server=" + serverId + ')';
        }
        if (connectionState instanceof ConnectionState.Error) {
            return DebugFormat.join("Error(", v4.n_2.m0(120, ((ConnectionState.Error)connectionState).getMessage()), ")");
        }
        return connectionState.getClass().getSimpleName();
    }

    /** The connection state under the name the VPN service reads it by. */
    public final B4.D_2 getState() {
        return connectionState;
    }

    /** updateState under the name the VPN service calls it by. */
    public final void setState(ConnectionState newState) {
        updateState(newState);
    }

    /**
     * Transitions are compared by description, not by object: moving between two Connected states
     * whose servers share id 42 logs nothing, yet the new state is still stored and the selected
     * server still replaced.
     */
    public final void updateState(ConnectionState newState) {
        n4.k_2.e(newState, "state");
        
        // Log state transition if different
        String oldStr = describeState((ConnectionState) connectionStateMutable.getValue());
        String newStr = describeState(newState);
        if (!n4.k_2.a(oldStr, newStr)) {
            String logMessage = "connection " + oldStr + " -> " + newStr;
            transitionLog.log(logMessage);
        }
        
        // Update connection state
        connectionStateMutable.l(null, newState);

        // Update selected server based on state
        if (newState instanceof ConnectionState.Connected) {
            // A Connected state without a server stores null here, clearing the previous
            // selection.
            selectedServerMutable.k(((ConnectionState.Connected) newState).getServer());
        } else if (newState instanceof ConnectionState.Disconnected) {
            // Every state other than Connected and Disconnected, Error included, keeps whatever
            // server was selected before.
            selectedServerMutable.k(null);
        }
    }
}
