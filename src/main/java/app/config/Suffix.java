/*
 * DomainMatcher that wraps one string value. A Suffix equals only another Suffix with an equal
 * string, so equal strings in different matcher types stay unequal. toString prints a placeholder,
 * not the string.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class Suffix implements DomainMatcher {
    public final String value;

    public Suffix(String value) {
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Suffix)) {
            return false;
        }
        Suffix suffix = (Suffix) obj;
        if (Intrinsics.areEqual(this.value, suffix.value)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return "Suffix(<redacted>)";
    }
}
