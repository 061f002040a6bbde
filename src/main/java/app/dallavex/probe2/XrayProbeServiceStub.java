/*
 * Binder endpoint that runs a generation-based probe lifecycle on the shared XrayProbeService
 * state. A caller reserves a generation with getVersion. sendPacket, given a core request whose
 * requestId equals that pending generation, claims it, builds a ProbeController around the
 * supplied Network and starts it. probe later cancels that active controller, or releases a
 * reservation that was never claimed. pendingGeneration, activeProbe and activeGeneration are read
 * and written under service.lock, and getVersion refuses to reserve while either is set, so at
 * most one generation is pending or active. sendPacketOnNetwork is a separate direct path that
 * leaves these fields untouched.
 */
package app.dallavex.probe2;

import app.dallavex.probe.CoreProbeWire;
import app.dallavex.probe.CoreProbeWireRequest;
import app.dallavex.probe.DirectProbeWire;
import app.dallavex.probe.DirectProbeWireRequest;
import app.dallavex.probe.FailedEvidence;
import app.dallavex.probe.FailedProbeResult;
import app.dallavex.probe.MeasuredProbeResult;
import app.dallavex.probe.ProbeEvidence;
import app.dallavex.probe.ProbeFailed;
import app.dallavex.probe.ProbeFailureCode;
import app.dallavex.probe.ProbeResult2;
import app.dallavex.probe.ProbeStage;
import app.dallavex.probe.ProbeStatus;
import app.dallavex.probe.ProbeSuccess;
import app.dallavex.probe.RecoveryState;
import app.dallavex.probe.VerifiedHttpsEvidence;
import app.dallavex.probe.WireReply;

import android.net.Network;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.dallavex.android.xray.XrayProbeService;

import com.google.gson.JsonObject;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import kotlin.jvm.internal.Intrinsics;

public final class XrayProbeServiceStub extends Binder implements IXrayProbeService {
    public static final int NO_ERROR = 0;
    public final XrayProbeService service;

    public XrayProbeServiceStub(XrayProbeService probeService) {
        this.service = probeService;
        // Registers this object under the interface descriptor, so queryLocalInterface with that
        // descriptor returns this object directly.
        attachInterface(this, "app.dallavex.android.xray.IXrayProbeService");
    }

    @Override // app.dallavex.probe2.IXrayProbeService
    public final long getVersion() {
        long generation;
        XrayProbeService.checkCaller(this.service);
        XrayProbeService probeService = this.service;
        synchronized (probeService.lock) {
            // A reservation must be claimed by sendPacket or released by probe before another can
            // be made.
            if (probeService.activeProbe != null || probeService.pendingGeneration != 0) {
                throw new IllegalStateException("A probe generation is already owned".toString());
            }
            kotlin.jvm.internal.Ref.LongRef generationCounter = probeService.generationCounter;
            // The counter has its own lock nested inside service.lock and only ever increases, so
            // a generation number is not handed out twice; for example, a counter at 7 returns 8
            // and leaves pendingGeneration at 8.
            synchronized (generationCounter) {
                long current = generationCounter.element;
                // At Long.MAX_VALUE no larger positive value exists, so reservation stops instead
                // of wrapping to a negative number.
                if (current >= Long.MAX_VALUE) {
                    throw new IllegalStateException("Probe generation high-water is exhausted".toString());
                }
                generation = current + 1;
                generationCounter.element = generation;
            }
            // The generation is only marked pending here; nothing runs until sendPacket presents
            // the same number as its requestId.
            probeService.pendingGeneration = generation;
        }
        return generation;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // app.dallavex.probe2.IXrayProbeService
    public final byte[] probe(long id, long timeout) {
        Object cleanupResult;
        XrayProbeService.checkCaller(this.service);
        XrayProbeService probeService = this.service;
        ProbeController probeController;
        // The active controller is used only when its generation equals id; a stale or unknown id
        // falls through to the reservation path.
        synchronized (probeService.lock) {
            probeController = probeService.activeProbe;
            if (probeController == null || id != probeService.activeGeneration) {
                probeController = null;
            }
        }
        if (probeController == null) {
            boolean cleared = false;
            synchronized (probeService.lock) {
                // An id that was reserved but never claimed is released and reported CLEARED, and
                // any other unmatched id yields FAILED; for example, with pending 8, probe(8, t)
                // gives CLEARED and resets pending to 0, while probe(9, t) gives FAILED.
                if (probeService.pendingGeneration == id && id > 0) {
                    cleared = true;
                    probeService.pendingGeneration = 0;
                }
            }
            // The reported generation is at least 1, so an id of 0 or -5 is reported as generation
            // 1.
            if (id < 1L) {
                id = 1L;
            }
            ProbeStatus status = cleared ? ProbeStatus.CLEARED : ProbeStatus.FAILED;
            if (id <= 0L) {
                throw new IllegalArgumentException("Core probe cleanup generation is invalid");
            }
            // Cleanup reply built by hand: version 1, the generation as a decimal string and the
            // status name, with 4096 passed to encodeObject.
            JsonObject object = new JsonObject();
            object.addProperty("version", Integer.valueOf(1));
            object.addProperty("generation", String.valueOf(id));
            object.addProperty("result", status.name());
            return CoreProbeWire.encodeObject(object, 4096);
        }
        // Cancel runs outside service.lock, so other calls that need the lock are not held up
        // while it works with the given timeout.
        try {
            cleanupResult = probeController.cancel(id, timeout);
        } catch (Throwable th) {
            cleanupResult = t2.D_2.r(th);
        }
        // When Y3.l_2.b gives a non-null value for the outcome, the reply becomes FAILED for the
        // same generation, clamped to at least 1.
        if (Y3.l_2.b(cleanupResult) != null) {
            cleanupResult = new WireReply(id >= 1L ? id : 1L, ProbeStatus.FAILED);
        }
        WireReply wireReply = (WireReply) cleanupResult;
        // A FAILED reply leaves the controller registered, so a later probe with the same id can
        // try again; any other status frees the slot for the next getVersion.
        if (wireReply.status != ProbeStatus.FAILED) {
            synchronized (probeService.lock) {
                // Identity is checked again under the lock because another call may have replaced
                // or cleared the active probe while cancel ran.
                if (probeService.activeProbe == probeController && id == probeService.activeGeneration) {
                    probeService.activeProbe = null;
                    probeService.activeGeneration = 0L;
                }
            }
        }
        return CoreProbeWire.encodeReply(wireReply);
    }

    @Override // app.dallavex.probe2.IXrayProbeService
    public final byte[] sendPacket(byte[] requestBytes, Network network) {
        XrayProbeService.checkCaller(this.service);
        CoreProbeWireRequest request;
        // A null or undecodable request gets CORE failure evidence with requestId 1, since no id
        // could be read.
        try {
            if (requestBytes == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            request = CoreProbeWire.decodeRequest(requestBytes);
        } catch (Throwable th) {
            return CoreProbeWire.encodeEvidence(new FailedEvidence(1L, ProbeStage.CORE));
        }
        // The network handle must equal the request's networkHandle field; a null network or a
        // mismatch fails before any state changes.
        if (network == null || network.getNetworkHandle() != request.networkHandle) {
            return CoreProbeWire.encodeEvidence(new FailedEvidence(request.requestId, ProbeStage.CORE));
        }
        XrayProbeService probeService = this.service;
        ProbeController probeController = null;
        synchronized (probeService.lock) {
            boolean claimed = true;
            // The request claims the slot only when no probe is active and its requestId equals
            // the pending generation; pending moves to active in one locked step, so two
            // concurrent calls cannot both claim it.
            if (probeService.activeProbe != null || request.requestId != probeService.pendingGeneration) {
                claimed = false;
            }
            if (claimed) {
                // One NetworkBinder built around the caller's Network fills all three BoundState
                // slots, while artifacts and https come from the shared service.
                NetworkBinder networkBinder = new NetworkBinder(probeService, network);
                probeController = new ProbeController(new BoundState(networkBinder, networkBinder, networkBinder), probeService.artifacts, probeService.https);
                probeService.activeProbe = probeController;
                probeService.activeGeneration = request.requestId;
                probeService.pendingGeneration = 0L;
            }
        }
        // An unclaimed request, whether it has the wrong id or arrives while a probe is running,
        // gets CORE failure evidence and starts nothing.
        if (probeController == null) {
            return CoreProbeWire.encodeEvidence(new FailedEvidence(request.requestId, ProbeStage.CORE));
        }
        Object result = null;
        try {
            // start runs outside the lock, and the controller stays registered as active
            // afterwards; only probe removes it.
            result = probeController.start(request);
        } catch (Throwable th2) {
            result = t2.D_2.r(th2);
        }
        // When Y3.l_2.b gives a non-null value for the outcome, the evidence becomes a CORE
        // failure for this requestId.
        if (Y3.l_2.b(result) != null) {
            result = new FailedEvidence(request.requestId, ProbeStage.CORE);
        }
        ProbeEvidence probeEvidence = (ProbeEvidence) result;
        if (probeEvidence instanceof VerifiedHttpsEvidence) {
            // Verified evidence must carry the runtime key and identity of the request (constant-time compare)
            VerifiedHttpsEvidence verifiedHttpsEvidence = (VerifiedHttpsEvidence) probeEvidence;
            String evidenceKey = verifiedHttpsEvidence.runtimeKey;
            String requestKey = request.runtimeKey;
            // Both strings are compared as US-ASCII bytes, and MessageDigest.isEqual returns false
            // for arrays of different length.
            Charset charset = StandardCharsets.US_ASCII;
            byte[] bytes = evidenceKey.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] bytes2 = requestKey.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
            if (MessageDigest.isEqual(bytes, bytes2)) {
                byte[] bytes3 = verifiedHttpsEvidence.runtimeIdentitySha256.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes3, "getBytes(...)");
                byte[] bytes4 = request.runtimeIdentitySha256.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes4, "getBytes(...)");
                if (MessageDigest.isEqual(bytes3, bytes4)) {
                    return CoreProbeWire.encodeEvidence(probeEvidence);
                }
            }
            // If either the key or the identity digest differs, the evidence is replaced by a
            // SECURITY failure, so verified evidence is returned only when it names the runtime
            // the request asked about.
            result = new FailedEvidence(request.requestId, ProbeStage.SECURITY);
        }
        // Evidence that is not VerifiedHttpsEvidence, failures included, is encoded unchanged.
        return CoreProbeWire.encodeEvidence((ProbeEvidence) result);
    }

    @Override // app.dallavex.probe2.IXrayProbeService
    public final byte[] sendPacketOnNetwork(byte[] requestBytes, Network network) {
        // No generation is reserved or claimed here, so this path runs whether or not a core probe
        // is active.
        XrayProbeService probeService = this.service;
        XrayProbeService.checkCaller(probeService);
        DirectProbeWireRequest request;
        try {
            if (requestBytes == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Null or undecodable input maps to INVALID_PROFILE.
            request = DirectProbeWire.decodeRequest(requestBytes);
        } catch (Throwable th) {
            return DirectProbeWire.encodeResult(new FailedProbeResult(ProbeFailureCode.INVALID_PROFILE));
        }
        // The probe runs only when the supplied Network's handle equals the request's; a null or
        // mismatched network yields NETWORK_UNAVAILABLE.
        if (network != null && network.getNetworkHandle() == request.networkHandle) {
            RecoveryState outcome;
            try {
                // Any throwable from y4.C_2.x running the ProbeCoroutine is reported as
                // SERVICE_UNAVAILABLE.
                outcome = (RecoveryState) y4.C_2.x(c4.i_2.Q, new ProbeCoroutine(probeService, request, network));
            } catch (Throwable th) {
                return DirectProbeWire.encodeResult(new FailedProbeResult(ProbeFailureCode.SERVICE_UNAVAILABLE));
            }
            ProbeResult2 probeResult;
            // A ProbeSuccess passes its measurement on and a ProbeFailed passes its code on; any
            // other RecoveryState throws F.e_2 instead of being encoded.
            if (outcome instanceof ProbeSuccess) {
                probeResult = new MeasuredProbeResult(((ProbeSuccess) outcome).measurement);
            } else {
                if (!(outcome instanceof ProbeFailed)) {
                    throw new F.e_2(0);
                }
                probeResult = new FailedProbeResult(((ProbeFailed) outcome).code);
            }
            return DirectProbeWire.encodeResult(probeResult);
        }
        return DirectProbeWire.encodeResult(new FailedProbeResult(ProbeFailureCode.NETWORK_UNAVAILABLE));
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        Network parsedNetwork = null;
        byte[] response;
        // Codes 1 through 16777215 are the user transaction range, and enforceInterface throws
        // SecurityException when the parcel's descriptor does not match this interface.
        if (1 <= code && code < 16777216) {
            parcel.enforceInterface("app.dallavex.android.xray.IXrayProbeService");
        }
        // INTERFACE_TRANSACTION
        if (code == 1598968902) {
            reply.writeString("app.dallavex.android.xray.IXrayProbeService");
            return true;
        }
        Network network = null;
        // Parcel layouts: code 1 takes no arguments; codes 2 and 5 take a byte array, then a
        // presence int, then a Network when that int is non-zero; code 3 takes two longs, id then
        // timeout.
        if (code == 1) {
            long version = getVersion();
            reply.writeNoException();
            reply.writeLong(version);
            return true;
        }
        if (code == 2) {
            byte[] byteArray = parcel.createByteArray();
            // A zero presence flag means no Network was written, so null is passed, which
            // sendPacket answers with CORE failure evidence.
            byte[] packetResponse = sendPacket(byteArray instanceof byte[] ? byteArray : null, parcel.readInt() != 0 ? (Network) Network.CREATOR.createFromParcel(parcel) : null);
            reply.writeNoException();
            reply.writeByteArray(packetResponse);
            return true;
        }
        if (code == 3) {
            byte[] probeResponse = probe(parcel.readLong(), parcel.readLong());
            reply.writeNoException();
            reply.writeByteArray(probeResponse);
            return true;
        }
        // Code 4 returns this process's pid after the same caller check the other calls make.
        if (code == 4) {
            XrayProbeService.checkCaller(this.service);
            int myPid = android.os.Process.myPid();
            reply.writeNoException();
            reply.writeInt(myPid);
            return true;
        }
        // Any other code goes to Binder's default handling.
        if (code != 5) {
            return super.onTransact(code, parcel, reply, flags);
        }
        // Code 5 uses the code 2 layout but goes to the direct-probe path.
        byte[] byteArray2 = parcel.createByteArray();
        byte[] array = byteArray2 instanceof byte[] ? byteArray2 : null;
        if (parcel.readInt() != 0) {
            parsedNetwork = (Network) Network.CREATOR.createFromParcel(parcel);
            if (parsedNetwork == null) {
                response = sendPacketOnNetwork(array, network);
                reply.writeNoException();
                reply.writeByteArray(response);
                return true;
            }
        }
        network = parsedNetwork;
        response = sendPacketOnNetwork(array, network);
        reply.writeNoException();
        reply.writeByteArray(response);
        return true;
    }
}
