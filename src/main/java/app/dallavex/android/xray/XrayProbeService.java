package app.dallavex.android.xray;

import android.content.Intent;
import android.net.VpnService;
import android.os.Binder;
import android.os.IBinder;
import android.os.Process;

import app.dallavex.probe2.ArtifactsFactory;
import app.dallavex.probe2.DnsResolver;
import app.dallavex.probe2.HttpsProbe;
import app.dallavex.probe2.ProbeController;
import app.dallavex.probe2.ProbeServiceTypesKt;
import app.dallavex.probe2.XrayProbeServiceStub;
import kotlin.jvm.internal.Ref;
import transport.ProbeConnector;

/**
 * The bound probe service (Binder descriptor app.dallavex.android.xray.IXrayProbeService). It owns
 * at most one core probe at a time, tracked by generation under lock, and the direct prober.
 */
public class XrayProbeService extends VpnService {
    /** Guards activeProbe, activeGeneration and pendingGeneration. */
    public final Object lock = new Object();

    public ProbeController activeProbe;

    public long activeGeneration;

    /** A generation handed out by getVersion and not yet claimed; 0 when none. */
    public long pendingGeneration;

    /** The last generation handed out; generations only grow. */
    public final Ref.LongRef generationCounter = new Ref.LongRef();

    public ArtifactsFactory artifacts;

    public HttpsProbe https;

    public ProbeConnector direct;

    @Override
    public void onCreate() {
        super.onCreate();
        this.artifacts = new DnsResolver(this);
        this.https = ProbeServiceTypesKt.newTransportProbe(this);
        this.direct = new ProbeConnector();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new XrayProbeServiceStub(this);
    }

    /** Only the app's own processes may call the probe Binder. */
    public static void checkCaller(XrayProbeService service) {
        if (Binder.getCallingUid() != Process.myUid()) {
            throw new SecurityException("Probe service caller is not allowed");
        }
    }
}
