package migration;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;

import app.ondemand.ProviderOverrides;

/**
 * R8 merged static helpers of several parts here. This holds the one settings read: the legacy
 * provider overrides, and the two steps of the VPN disclosure's permission runner
 * (rememberVpnDisclosurePermissionRunner): launchConsent and showConsentPrompt.
 */
public final class CertificateChainCleaner {
    private CertificateChainCleaner() {
    }

    /**
     * The overrides stored before they were kept per subscription: the premium features payload in
     * the premium_features_json setting (DEFAULT when none is stored).
     */
    public static ProviderOverrides parseLegacy(String premiumFeaturesJson) {
        return ProviderOverrides.parse(premiumFeaturesJson);
    }

    /**
     * Runs once the disclosure (accepted_version 2) is accepted. From Android 13 the notification
     * permission is asked first through fallbackLauncher, whose Boolean result (the disclosure's
     * ConfigBuilder kind 0) then shows the VPN prompt whatever the answer; otherwise the VPN
     * prompt comes at once.
     */
    public static void launchConsent(Context context, ActivityResultLauncher launcher, ActivityResultLauncher fallbackLauncher, MutableState pendingState) {
        if (Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            fallbackLauncher.launch("android.permission.POST_NOTIFICATIONS");
            return;
        }
        showConsentPrompt(context, launcher, pendingState);
    }

    /**
     * The system's VPN consent (VpnService.prepare): while consent is needed its intent goes to
     * launcher, whose result runs the pending action; once granted, the pending action runs now.
     */
    public static void showConsentPrompt(Context context, ActivityResultLauncher launcher, MutableState pendingState) {
        Intent consent = VpnService.prepare(context);
        if (consent != null) {
            launcher.launch(consent);
            return;
        }
        Object action = pendingState.getValue();
        pendingState.setValue(null);
        if (action instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) action).invoke();
        }
    }
}
