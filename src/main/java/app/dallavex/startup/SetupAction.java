/*
 * A no-argument action whose mode picks one of four jobs. Mode 0 returns the core log path and
 * mode 1 returns whether disclosure consent was given. Mode 2 opens battery settings, falling back
 * to the app details page and then to a toast. Any other mode opens the app details page directly.
 * Modes 2 and above return Unit.
 */
package app.dallavex.startup;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import app.dallavex.android.R;

import app.cache.DebugLogger;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SetupAction implements Function0 {
	public final int mode;
	public final Context context;

	public SetupAction(Context context, int i) {
		this.mode = i;
		this.context = context;
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		Context context = this.context;
		switch (mode) {
			case 0:
				return DebugLogger.getCoreLogPath(context);
			case 1:
				Intrinsics.checkNotNullParameter(context, "context");
				// Read through the application context so the result does not depend on which
				// context the action was built with.
				SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("tellario_vpn_disclosure_consent", 0);
				Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
				// Consent counts only when the stored version is exactly 2; a missing key reads as
				// 0, so a fresh install gives false.
				return Boolean.valueOf(sharedPreferences.getInt("accepted_version", 0) == 2);
			case 2:
				// Try the battery optimization settings first, then the app details page
				List listOf = CollectionsKt.listOf(new Intent().setAction("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"), new Intent().setAction("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", context.getPackageName(), null)));
				if (!listOf.isEmpty()) {
					Iterator it = listOf.iterator();
					while (it.hasNext()) {
						// The first intent that starts ends the action; a missing activity or a
						// security denial moves on to the next intent.
						try {
							context.startActivity((Intent) it.next());
							return unit;
						} catch (ActivityNotFoundException e) {
						} catch (SecurityException e) {
						}
					}
				}
				// Reached only when both intents failed to start; duration 1 is Toast.LENGTH_LONG.
				Toast.makeText(context, R.string.toast_no_settings_found, 1).show();
				return unit;
			default:
				// Unlike mode 2, this opens the details page with no fallback, so a missing
				// activity propagates to the caller.
				context.startActivity(new Intent().setAction("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.parse("package:" + context.getPackageName())));
				return unit;
		}
	}
}
