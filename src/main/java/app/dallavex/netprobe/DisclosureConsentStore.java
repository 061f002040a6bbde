/*
 * Opens the application-wide shared preferences file tellario_vpn_disclosure_consent in private
 * mode (0 is Context.MODE_PRIVATE) and wraps it in an AccessChecker. Consent checks then read
 * through that AccessChecker.
 */
package app.dallavex.netprobe;

import android.content.Context;
import android.content.SharedPreferences;

import app.consent.AccessChecker;
import kotlin.jvm.internal.Intrinsics;

public final class DisclosureConsentStore {
    public final AccessChecker accessChecker;

    public DisclosureConsentStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("tellario_vpn_disclosure_consent", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.accessChecker = new AccessChecker(sharedPreferences);
    }
}
