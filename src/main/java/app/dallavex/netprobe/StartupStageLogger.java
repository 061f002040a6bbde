/*
 * Consumer that logs each StartupStageEvent to DebugLogger under the tag VpnStartupStage. The
 * message has the form "stage=<name> elapsedRealtimeNanos=<value>", for example stage=X
 * elapsedRealtimeNanos=123.
 */
package app.dallavex.netprobe;

import app.cache.DebugLogger;
import app.dallavex.android.service.DallaVexService;
import kotlin.jvm.internal.Intrinsics;

import java.util.function.Consumer;

public final class StartupStageLogger implements Consumer {
    public final DallaVexService service;

    public StartupStageLogger(DallaVexService dallaVexService) {
        this.service = dallaVexService;
    }

    @Override
    public final void accept(Object obj) {
        // Another type fails here with ClassCastException, while null passes the cast and is
        // rejected by the null check that follows.
        StartupStageEvent startupStageEvent = (StartupStageEvent) obj;
        String str = DallaVexService.foreignVpnActiveKey;
        Intrinsics.checkNotNullParameter(startupStageEvent, "event");
        Object obj2 = DebugLogger.LOCK;
        DebugLogger.logMessage(this.service, "VpnStartupStage", "stage=" + startupStageEvent.stage.name() + " elapsedRealtimeNanos=" + startupStageEvent.elapsedRealtimeNanos);
    }
}
