/*
 * Gates an action behind the disclosure. o stores the given action in the pending state, then
 * either starts the consent request through CertificateChainCleaner.launchConsent or sets the
 * accepted state to true. The pending action stays in the state for whichever path runs next.
 */
package app.disclosure;

import Y3.y_2;

import android.content.Context;

import androidx.compose.runtime.X_2;

import app.dallavex.netprobe.DisclosureConsentStore;
import migration.CertificateChainCleaner;

import d.h_2;

import n4.k_2;

public final class PolicyAcceptHandler implements m4.c_2 {
    public final Context $context;
    public final X_2 $pendingAction;
    public final h_2 $launcher;
    public final h_2 $fallbackLauncher;
    public final X_2 $accepted$delegate;
    public final DisclosureConsentStore $settings;

    public PolicyAcceptHandler(Context context, X_2 pendingAction, X_2 acceptedState, h_2 launcher, h_2 fallbackLauncher, DisclosureConsentStore disclosureConsentStore) {
        this.$settings = disclosureConsentStore;
        this.$pendingAction = pendingAction;
        this.$context = context;
        this.$launcher = launcher;
        this.$fallbackLauncher = fallbackLauncher;
        this.$accepted$delegate = acceptedState;
    }

    @Override
    public final Object o(Object p0) {
        m4.a_2 action = (m4.a_2) p0;
        y_2 result;
        k_2.e(action, "action");
        // Stored before the branch so that launchConsent, which receives the same state, can reach
        // the action.
        this.$pendingAction.setValue(action);
        // Version 2 already accepted: go straight to the request, otherwise show the disclosure.
        if (this.$settings.accessChecker.preferences.getInt("accepted_version", 0) == 2) {
            CertificateChainCleaner.launchConsent(this.$context, this.$launcher, this.$fallbackLauncher, this.$pendingAction);
        } else {
            this.$accepted$delegate.setValue(Boolean.TRUE);
        }
        result = y_2.a;
        return result;
    }
}
