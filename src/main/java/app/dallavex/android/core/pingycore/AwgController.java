/*
 * Controls the native AWG tunnel through TellarioCoreNative, keyed by a tunnel handle. start looks
 * up the socket callbacks registered for the handle and starts the tunnel; awaitReady polls
 * readiness until a 5-second deadline; stop asks native code to stop and then drops the handle's
 * callbacks. Each native reply is a string parsed by NativeResultParser, and every throw is caught
 * and mapped to a failure value.
 */
package app.dallavex.android.core.pingycore;

import A1.DelegatingHolder;

import core.Visitor;

import app.nativebridge.ClosedNativeResult;
import app.nativebridge.NativeResultParser;

import app.tunnel.ErrorCode;
import app.tunnel.FailedSession;
import app.tunnel.FailureResult;
import app.tunnel.ResultType;
import app.tunnel.SessionResult;
import app.tunnel.StartedSession;
import app.tunnel.StopResult;
import app.tunnel.SuccessResult;

import a.CoreBridgeUtils;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class AwgController {
    public final Visitor network;
    /**
     * Maps a tunnel handle (Long) to the SocketCallbacks handed to native start; read in start and
     * cleared in stop, both under this object's monitor.
     */
    public final LinkedHashMap callbacksByHandle;

    public AwgController(Visitor network) {
        Intrinsics.checkNotNullParameter(network, "network");
        this.network = network;
        this.callbacksByHandle = new LinkedHashMap();
    }

    public final ResultType awaitReady(long handle) throws InterruptedException {
        ErrorCode errorCode = ErrorCode.AWG_NOT_READY;
        // Deadline 5000 ms ahead; each poll gives native code min(remaining, 500) ms, so with 4990
        // ms elapsed the last call gets 10 ms and the following sleep is capped at 10 ms too.
        long deadlineNanos = TimeUnit.MILLISECONDS.toNanos(5000L) + System.nanoTime();
        while (true) {
            long remainingMillis = TimeUnit.NANOSECONDS.toMillis(deadlineNanos - System.nanoTime());
            if (remainingMillis <= 0) {
                return new FailureResult(errorCode);
            }
            ClosedNativeResult readiness;
            try {
                readiness = NativeResultParser.parse(TellarioCoreNative.INSTANCE.awgReadiness(handle, Math.min(remainingMillis, 500L)));
            } catch (Throwable ignored) {
                return new FailureResult(errorCode);
            }
            if (!readiness.ok) {
                return new FailureResult(errorCode);
            }
            Boolean ready = readiness.ready;
            if (Intrinsics.areEqual(ready, Boolean.TRUE)) {
                return SuccessResult.INSTANCE;
            }
            // A parsed reply with no ready flag fails at once; only an explicit false leads to
            // another poll.
            if (ready == null) {
                return new FailureResult(errorCode);
            }
            // Not ready yet: wait briefly and poll again.
            Thread.sleep(Math.min(25L, remainingMillis));
        }
    }

    /**
     * Synchronized so the callback lookup cannot interleave with stop removing the entry. Without
     * registered callbacks it fails with AWG_BIND_HOOK_FAILED before any native call; a not-ok
     * reply, a missing adapter address or any throw gives a FailedSession with no error code.
     */
    public final synchronized SessionResult start(DelegatingHolder config, long handle) {
        SessionResult endpoint;
        Intrinsics.checkNotNullParameter(config, "config");
        TellarioCoreNative.SocketCallbacks socketCallbacks = (TellarioCoreNative.SocketCallbacks) this.callbacksByHandle.get(Long.valueOf(handle));
        if (socketCallbacks == null) {
            return new FailedSession(ErrorCode.AWG_BIND_HOOK_FAILED);
        }
        try {
            ClosedNativeResult startResult = NativeResultParser.parse(TellarioCoreNative.INSTANCE.awgStart(handle, CoreBridgeUtils.encodeConfig(config), socketCallbacks, 10000L));
            if (!startResult.ok) {
                endpoint = new FailedSession();
            } else {
                String adapterAddress = startResult.adapterAddress;
                if (adapterAddress == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                endpoint = new StartedSession(CoreBridgeUtils.parseEndpoint(adapterAddress));
            }
        } catch (Throwable ignored) {
            endpoint = new FailedSession();
        }
        return endpoint;
    }

    public final StopResult stop(long handle) {
        StopResult stopResult;
        try {
            ClosedNativeResult stopOutcome = NativeResultParser.parse(TellarioCoreNative.INSTANCE.awgStop(handle, 5000L));
            String code = stopOutcome.code;
            // ok or "not_running" count as Joined, "timeout" and "canceled" as TimedOut, any other
            // code as NativeStopFailed.
            stopResult = stopOutcome.ok || Intrinsics.areEqual(code, "not_running") ? StopResult.Joined : (Intrinsics.areEqual(code, "timeout") || Intrinsics.areEqual(code, "canceled")) ? StopResult.TimedOut : StopResult.NativeStopFailed;
        } catch (Throwable ignored) {
            stopResult = StopResult.NativeStopFailed;
        }
        // Callbacks are removed whatever the stop outcome, and the lock covers only the removal,
        // so a native stop waiting up to 5000 ms does not block start.
        synchronized (this) {
            this.callbacksByHandle.remove(Long.valueOf(handle));
        }
        return stopResult;
    }
}
