/*
 * Records acceptance of the disclosure in the consent store and continues to the consent flow only
 * when the stored value is confirmed. The constructor captures a context, two Compose states, two
 * activity launchers and the store. b hands off to invoke. invoke writes the accepted version and
 * reads it back. On success it clears acceptedState and passes both launchers and pendingState to
 * CertificateChainCleaner.launchConsent; otherwise it shows a long toast.
 */
package app.disclosure;

import kotlin.Unit;

import android.content.Context;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;


import app.dallavex.netprobe.DisclosureConsentStore;

import migration.CertificateChainCleaner;

public final class AcceptConsentAction implements m4.a_2 {
    public final Context context;
    public final MutableState acceptedState;
    public final ActivityResultLauncher launcher;
    public final ActivityResultLauncher fallbackLauncher;
    /**
     * Owns nothing here; its accessChecker's SharedPreferences hold the accepted_version key that
     * invoke writes and reads back.
     */
    public final DisclosureConsentStore preferences;
    public final MutableState pendingState;

    public AcceptConsentAction(Context context, MutableState mutableState, MutableState mutableState2, ActivityResultLauncher activityResultLauncher, ActivityResultLauncher activityResultLauncher2, DisclosureConsentStore preferences) {
        this.preferences = preferences;
        this.context = context;
        this.acceptedState = mutableState;
        this.launcher = activityResultLauncher;
        this.fallbackLauncher = activityResultLauncher2;
        this.pendingState = mutableState2;
    }

    /** Function0's invoke under R8's name (the disclosure's accept button calls it as m4.a_2). */
    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        DisclosureConsentStore disclosureConsentStore = this.preferences;
        // commit() writes synchronously and returns false when the write fails, so a failed save
        // is known before anything else happens.
        boolean committed = disclosureConsentStore.accessChecker.preferences.edit().putInt("accepted_version", 2).commit();
        Context context = this.context;
        // The read-back, defaulting to 0, must give exactly 2; a commit that reports success but
        // leaves another value still takes the failure branch.
        if (committed && disclosureConsentStore.accessChecker.preferences.getInt("accepted_version", 0) == 2) {
            this.acceptedState.setValue(Boolean.FALSE);
            CertificateChainCleaner.launchConsent(context, this.launcher, this.fallbackLauncher, this.pendingState);
        } else {
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(context, 2131690075, 1)//R.string.pref_disclosure_persist_failed
                                                              .show();
        }
        return Unit.INSTANCE;
    }
}
