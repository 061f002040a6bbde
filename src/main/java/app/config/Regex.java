/*
 * DomainMatcher that carries one string as given, with no parsing or checking here. Equality and
 * hash depend only on that string, hashCode needs a non-null value, and toString hides the string.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class Regex implements DomainMatcher {
    public final String value;

    public Regex(String value) {
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Regex)) {
            return false;
        }
        Regex regex = (Regex) obj;
        if (Intrinsics.areEqual(this.value, regex.value)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return "Regex(<redacted>)";
    }
}
