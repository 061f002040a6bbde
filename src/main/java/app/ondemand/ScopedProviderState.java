/*
 * Resolves a setting from three layers. The first is the user's DataStore preferences. The second
 * is provider overrides. The third is a legacy override set, parsed at construction from the
 * premiumFeaturesJson string in those preferences. get treats a stored user value as a deliberate
 * choice in two cases: the key's name is listed in the userProviderOverrides string set, or the
 * value differs from the legacy value. Otherwise the provider value, then the caller's default, is
 * used. equals compares all three layers.
 */
package app.ondemand;

import kotlin.jvm.internal.Intrinsics;
import migration.CertificateChainCleaner;
import androidx.datastore.preferences.core.Preferences;

import java.util.Set;

public final class ScopedProviderState {
    public final Preferences user;
    public final ProviderOverrides provider;
    public final ProviderOverrides legacy;

    public ScopedProviderState(Preferences preferences, ProviderOverrides providerOverrides) {
        ProviderOverrides defaults = ProviderOverrides.DEFAULT;
        // Parsed once, before the null checks run. get always compares against this parsed
        // snapshot, and a null preferences argument fails on this get call rather than on the
        // check.
        ProviderOverrides legacyOverrides = CertificateChainCleaner.parseLegacy((String) preferences.get(SettingsRepository.premiumFeaturesJson));
        Intrinsics.checkNotNullParameter(preferences, "user");
        Intrinsics.checkNotNullParameter(providerOverrides, "provider");
        Intrinsics.checkNotNullParameter(legacyOverrides, "legacy");
        this.user = preferences;
        this.provider = providerOverrides;
        this.legacy = legacyOverrides;
    }

    // The user's value wins when it is marked as overridden or differs from the legacy value;
    // otherwise the provider's value, then the given default, is used.
    public final Object get(Preferences.Key key, Object defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Preferences preferences = this.user;
        Object userValue = preferences.get(key);
        Set overriddenKeys = (Set) preferences.get(SettingsRepository.userProviderOverrides);
        // A missing override set counts as empty, so only the legacy comparison decides.
        boolean overridden = (overriddenKeys == null ? kotlin.collections.EmptySet.INSTANCE : overriddenKeys).contains(key.getName());
        // Example: the user stores 5 and legacy also has 5, with the key unlisted, so resolution
        // falls through to the provider. If the user stores 6 instead, 6 is returned. If the key
        // is listed, 5 is returned even though it matches legacy.
        if (userValue != null && (overridden || !userValue.equals(this.legacy.values.get(key)))) {
            return userValue;
        }
        Object providerValue = this.provider.values.get(key);
        // When the provider has no value, the caller's default is returned, and that default may
        // itself be null.
        if (providerValue == null) {
            return defaultValue;
        }
        return providerValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScopedProviderState)) {
            return false;
        }
        ScopedProviderState scopedProviderState = (ScopedProviderState) other;
        if (!Intrinsics.areEqual(this.user, scopedProviderState.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.provider, scopedProviderState.provider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.legacy, scopedProviderState.legacy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The user layer contributes the hash of its asMap view, multiplied by 31 before the
        // provider and legacy hashes are added.
        int hash = this.user.asMap().hashCode() * 31;
        int combined = (this.provider.hashCode() + hash) * 31;
        return this.legacy.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "ScopedProviderState(user=" + this.user + ", provider=" + this.provider + ", legacy=" + this.legacy + ")";
    }
}
