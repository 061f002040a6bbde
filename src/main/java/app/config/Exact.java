/*
 * DomainMatcher that holds one string and is compared by that string alone. equals accepts only
 * another Exact, hashCode needs a non-null value, and toString prints a fixed placeholder instead
 * of the string.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class Exact implements DomainMatcher {
    public final String value;

    public Exact(String value) {
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Exact)) {
            return false;
        }
        Exact exact = (Exact) obj;
        if (Intrinsics.areEqual(this.value, exact.value)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return "Exact(<redacted>)";
    }
}
