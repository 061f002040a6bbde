/*
 * Forwards each transition log line to the debug logger under the "Ping" tag, using the context
 * given at construction.
 */
package app.dallavex.startup;

import android.content.Context;

import app.cache.DebugLogger;

import kotlin.jvm.internal.Intrinsics;

import app.ondemand.TransitionLog;

public final class PingLogger implements TransitionLog {
	public final Context context;

	public PingLogger(Context context) {
		this.context = context;
	}

	@Override
	public final void log(String str) {
		Intrinsics.checkNotNullParameter(str, "line");
		DebugLogger.logMessage(context, "Ping", str);
	}
}
