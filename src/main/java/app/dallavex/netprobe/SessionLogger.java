/*
 * Function that writes a line to the debug log under the Session tag for the owner's service. kind
 * selects the format: 0 logs the given line unchanged. Any other value logs it as the interface of
 * another VPN still owning the tunnel, which is the form HealthProbe.failure passes.
 */
package app.dallavex.netprobe;

import A1.ServiceOwner;
import kotlin.Unit;
import app.dallavex.android.service.DallaVexService;
import app.cache.DebugLogger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SessionLogger implements Function1 {
    public final int kind;
    public final ServiceOwner owner;

    public SessionLogger(int kind, ServiceOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object line) {
        Unit unit;
        switch (this.kind) {
            default: {
                String str = (String) line;
                // Both branches throw if the argument is null; the name given to the check only
                // labels the error.
                Intrinsics.checkNotNullParameter(str, "iface");
                DebugLogger.logMessage((DallaVexService) this.owner.service, "Session", "another VPN still owns the tunnel: " + str);
                unit = Unit.INSTANCE;
                break;
            }
            case 0: {
                String str = (String) line;
                Intrinsics.checkNotNullParameter(str, "line");
                DebugLogger.logMessage((DallaVexService) this.owner.service, "Session", str);
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
