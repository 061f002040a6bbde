/*
 * Routing mode tied to one country code, accepted only if it is in a fixed set of supported codes
 * checked at construction. It compares, hashes and prints by that code.
 */
package app.config;

import util.ArrayUtils;
import app.common.IteratorExceptions;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SessionRoutingCountry implements SessionMode {
    public static final Set SUPPORTED_COUNTRIES;
    public final String countryCode;

    static {
        // The codes are stored in lowercase.
        String[] countries = {"cn", "ir"};
        SUPPORTED_COUNTRIES = ArrayUtils.toSet(countries);
    }

    public SessionRoutingCountry(String countryCode) {
        // A code outside SUPPORTED_COUNTRIES throws IllegalArgumentException, so every instance
        // that is built holds one of the listed codes.
        this.countryCode = countryCode;
        if (!SUPPORTED_COUNTRIES.contains(countryCode)) {
            throw new IllegalArgumentException("Unsupported session routing country");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionRoutingCountry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, ((SessionRoutingCountry) other).countryCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.countryCode.hashCode();
    }

    @Override
    public final String toString() {
        // The result has the form Country(code=xx), and unlike the redacted classes it shows the
        // code.
        return IteratorExceptions.appendAndBuild(new StringBuilder("Country(code="), this.countryCode, ")");
    }
}
