package app.consent;

import android.content.SharedPreferences;

/**
 * The VPN disclosure consent preferences ("tellario_vpn_disclosure_consent"), held by
 * DisclosureConsentStore; the disclosure screen writes accepted_version 2 into them and the
 * service and the screen read it back.
 */
public final class AccessChecker {
    public final SharedPreferences preferences;

    public AccessChecker(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
