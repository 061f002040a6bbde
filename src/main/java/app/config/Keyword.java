/*
 * DomainMatcher whose identity is its single string value. Two Keyword instances are equal exactly
 * when their strings are, hashCode is the string's own hash and needs a non-null value, and
 * toString never shows the string.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class Keyword implements DomainMatcher {
    public final String value;

    public Keyword(String value) {
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Keyword)) {
            return false;
        }
        Keyword keyword = (Keyword) obj;
        if (Intrinsics.areEqual(this.value, keyword.value)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return "Keyword(<redacted>)";
    }
}
