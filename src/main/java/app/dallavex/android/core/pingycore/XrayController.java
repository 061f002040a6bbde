/*
 * Runs the native Xray preflight check and stop for a tunnel handle, turning the parsed native
 * reply into ResultType or StopResult values; neither method lets a throw escape.
 */
package app.dallavex.android.core.pingycore;

import A1.DelegatingHolder;

import core.Visitor;

import app.nativebridge.ClosedNativeResult;
import app.nativebridge.NativeResultParser;

import app.tunnel.ErrorCode;
import app.tunnel.FailureResult;
import app.tunnel.ResultType;
import app.tunnel.StopResult;
import app.tunnel.SuccessResult;

import a.CoreBridgeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class XrayController {
    public final Visitor network;

    public XrayController(Visitor network) {
        Intrinsics.checkNotNullParameter(network, "network");
        this.network = network;
    }

    public final ResultType preflight(DelegatingHolder config, long handle) {
        Intrinsics.checkNotNullParameter(config, "config");
        ErrorCode errorCode = ErrorCode.PREFLIGHT_FAILED;
        try {
            ClosedNativeResult preflightResult = NativeResultParser.parse(TellarioCoreNative.INSTANCE.xrayPreflight(handle, CoreBridgeUtils.encodeConfig(config), 10000L));
            if (preflightResult.ok) {
                return SuccessResult.INSTANCE;
            }
            // A not-ok reply is reported with the native code and detail; a throw from encoding,
            // the native call or parsing is reported as "decode_failed" with only the exception's
            // class name. Both return PREFLIGHT_FAILED.
            CoreBridgeUtils.reportFailure(errorCode, preflightResult.code, preflightResult.detail);
            return new FailureResult(errorCode);
        } catch (Throwable e) {
            CoreBridgeUtils.reportFailure(errorCode, "decode_failed", e.getClass().getSimpleName());
            return new FailureResult(errorCode);
        }
    }

    public final StopResult stop(long handle) {
        try {
            ClosedNativeResult stopOutcome = NativeResultParser.parse(TellarioCoreNative.INSTANCE.xrayStop(handle, 5000L));
            String code = stopOutcome.code;
            // Same mapping as AwgController.stop: ok or "not_running" is Joined, "timeout" or
            // "canceled" is TimedOut, anything else NativeStopFailed.
            if (!stopOutcome.ok && !Intrinsics.areEqual(code, "not_running")) {
                return (Intrinsics.areEqual(code, "timeout") || Intrinsics.areEqual(code, "canceled")) ? StopResult.TimedOut : StopResult.NativeStopFailed;
            }
            return StopResult.Joined;
        } catch (Throwable ignored) {
            return StopResult.NativeStopFailed;
        }
    }
}
