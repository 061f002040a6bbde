package app.ondemand;

import kotlin.jvm.internal.Intrinsics;
import app.dallavex.coroutines.MutablePreferences;

/**
 * Value of a payload, preference values and an optional launcherPreset.
 */
public final class ProviderOverrides {
    /**
     * DEFAULT has an empty payload, a MutablePreferences built with true, and no launcherPreset.
     */
    public static final ProviderOverrides DEFAULT = new ProviderOverrides("", new MutablePreferences(true), null);
    public final String launcherPreset;
    public final String payload;
    public final MutablePreferences values;

    public ProviderOverrides(String str, MutablePreferences preferences, String str2) {
        // Only payload is null-checked. A null values object makes hashCode throw.
        Intrinsics.checkNotNullParameter(str, "payload");
        this.payload = str;
        this.values = preferences;
        this.launcherPreset = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderOverrides)) {
            return false;
        }
        ProviderOverrides providerCreationDefaults = (ProviderOverrides) obj;
        if (!Intrinsics.areEqual(this.payload, providerCreationDefaults.payload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.values, providerCreationDefaults.values)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.launcherPreset, providerCreationDefaults.launcherPreset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (payload * 31 + map hash) * 31 + preset hash, with 0 for a null preset. For
        // example, hashes 1 and 2 with no preset give 1023.
        int hashCode = ((this.payload.hashCode() * 31) + this.values.preferencesMap.hashCode()) * 31;
        String str = this.launcherPreset;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "ProviderOverrides(payload=" + this.payload + ", values=" + this.values + ", launcherPreset=" + this.launcherPreset + ")";
    }
}
