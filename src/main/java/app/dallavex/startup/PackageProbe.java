/*
 * A one-argument string function whose behavior is fixed by mode. Mode 0 reports whether the named
 * package is installed, and any other mode writes the string to the debug log under the "Probe"
 * tag and returns Unit.
 */
package app.dallavex.startup;

import android.content.Context;

import app.cache.DebugLogger;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import t2.D_2;

public final class PackageProbe implements Function1 {
	public final int mode;
	public final Context context;

	public PackageProbe(Context context, int i) {
		this.mode = i;
		this.context = context;
	}

	@Override
	public final Object invoke(Object obj) {
		Context context = this.context;
		int i = this.mode;
		String str = (String) obj;
		switch (i) {
			case 0:
				Intrinsics.checkNotNullParameter(str, "packageName");
				// The package counts as installed when its application info can be looked up
				Object applicationInfo;
				try {
					applicationInfo = context.getPackageManager().getApplicationInfo(str, 0);
				} catch (Throwable th) {
					// The catch stores the value built from the throwable instead of letting the
					// lookup failure escape.
					applicationInfo = D_2.r(th);
				}
				// Returns a boxed Boolean that is false only when the stored value is a
				// Result.Failure, and true when application info was found.
				return !(applicationInfo instanceof Result.Failure);
			default:
				Intrinsics.checkNotNullParameter(str, "line");
				DebugLogger.logMessage(context, "Probe", str);
				return Unit.INSTANCE;
		}
	}
}
