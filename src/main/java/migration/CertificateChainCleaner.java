package migration;

import app.ondemand.ProviderOverrides;

/**
 * R8 merged static helpers of several parts here. This holds the one settings read: the legacy
 * provider overrides.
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
}
