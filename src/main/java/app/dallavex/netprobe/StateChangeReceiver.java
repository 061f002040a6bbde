/*
 * Broadcast receiver that reloads the persisted runtime state when the store's change broadcast
 * arrives. onReceive compares the intent's action with RuntimeStateStore.stateChangedAction and,
 * on a match, passes the result of loadState to the listener through o. That result may be null,
 * and a null intent or any other action is ignored.
 */
package app.dallavex.netprobe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;
import app.media.util.CaseDispatchFunction;

public final class StateChangeReceiver extends BroadcastReceiver {
    public final RuntimeStateStore store;
    public final CaseDispatchFunction listener;

    public StateChangeReceiver(RuntimeStateStore store, CaseDispatchFunction listener) {
        super();
        this.store = store;
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        RuntimeStateStore store = this.store;
        if (Intrinsics.areEqual(action, store.stateChangedAction())) {
            this.listener.o(store.loadState());
        }
    }
}
