/*
 * Immutable triple of a network name, its settings key and the settings object, compared and
 * hashed field by field.
 */
package app.pelverix;

import n4.k_2;

public final class TransportResult {
    public final String network;
    public final String settingsKey;
    public final CanonicalJsonObject settings;

    public TransportResult(String network, String settingsKey, CanonicalJsonObject settings) {
        this.network = network;
        this.settingsKey = settingsKey;
        this.settings = settings;
    }

    @Override
    public final boolean equals(Object other) {
        // Checks in the same order as SecurityResult.equals: identity, type, then network,
        // settingsKey and settings.
        if (this == other)
            return true;
        if (!(other instanceof TransportResult))
            return false;
        TransportResult result = (TransportResult) other;
        if (!k_2.a(this.network, result.network))
            return false;
        if (!k_2.a(this.settingsKey, result.settingsKey))
            return false;
        if (!k_2.a(this.settings, result.settings))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // All three fields are dereferenced, so each must be non-null here, unlike SecurityResult
        // where settings may be null. Hashes 1, 2 and 3 give (2 + 31)*31 + 3 = 1026.
        int network2 = this.network.hashCode() * 31;
        int a = (this.settingsKey.hashCode() + network2) * 31;
        return this.settings.hashCode() + a;
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder("TransportResult(network=");
        str.append(this.network);
        str.append(", settingsKey=");
        str.append(this.settingsKey);
        str.append(", settings=");
        str.append(this.settings);
        str.append(")");
        return str.toString();
    }
}
